/*
 * Renders the audit screen's top app bar, titled with the store name from an IsgAuditViewState,
 * with a back icon that calls navigateBack.
 */
package com.a101.sys.features.screen.btsaudit.audit

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewState
import com.a101.sys.features.ui.theme.lightBackground
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.dp

class BtsAuditTopBar (
    private val viewState: IsgAuditViewState,
    private val navigateBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The title is left-aligned, and zero elevation means the bar draws no shadow.
        SosTopAppBar(
            title = viewState.storeName,
            centerTitle = false,
            navigationIcon = { SosNavigateBack(navigateBack) },
            backgroundColor = MaterialTheme.colors.lightBackground(),
            elevation = 0.dp,
        )
    }
}
