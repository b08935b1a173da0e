/*
 * Draws the audit screen's top app bar, titled with viewState.storeName on the theme's light
 * background, with a back control that calls navigateBack.
 */
package com.a101.sys.features.screen.catomaudit.audit

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.lightBackground
import androidx.compose.material.MaterialTheme

internal class CatomAuditTopBarContent(
    private val viewState: CatomAuditViewState,
    private val navigateBack: () -> Unit,
) {

    /**
     * Because invoke is an operator, an instance is called like a composable function, e.g.
     * topBar(), and so must be called from inside a composition.
     */
    @Composable
    operator fun invoke() {
        SosTopAppBar(
            title = viewState.storeName,
            backgroundColor = MaterialTheme.colors.lightBackground(),
            navigationIcon = {
                SosNavigateBack(navigateBack)
            }
        )
    }
}
