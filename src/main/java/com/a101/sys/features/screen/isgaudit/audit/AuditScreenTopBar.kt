package com.a101.sys.features.screen.isgaudit.audit

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.lightBackground
import w0.h0_2
import w0.j0_2

private class AuditScreenTopBar(val viewState: IsgAuditViewState, val navigateBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The cast throws ClassCastException unless the current value is an h0_2, and elevation 0
        // keeps the bar flat.
        SosTopAppBar(
            title = viewState.storeName, centerTitle = false,
            backgroundColor = lightBackground(j0_2.a.current as h0_2),
            topAppBarIconLeft = { SosNavigateBack(navigateBack) }, elevation = 0)
    }
}
