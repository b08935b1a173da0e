package com.a101.sys.features.screen.isgaudit.audit

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.lightBackground
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme

internal class AuditScreenTopBar(val viewState: IsgAuditViewState, val navigateBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The cast throws ClassCastException unless the current value is an Colors, and elevation 0
        // keeps the bar flat.
        SosTopAppBar(
            title = viewState.storeName, centerTitle = false,
            backgroundColor = (MaterialTheme.colors as Colors).lightBackground(),
            navigationIcon = { SosNavigateBack(navigateBack) }, elevation = 0.dp)
    }
}
