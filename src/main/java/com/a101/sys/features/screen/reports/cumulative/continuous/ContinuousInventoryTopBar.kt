/*
 * Shows the screen's top app bar with a left-aligned title and a back button, or shows nothing
 * when the header is hidden.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosTopAppBar

@Composable
internal fun ContinuousInventoryTopBar(
    isHeaderHidden: Boolean,
    navigateToBack: () -> Unit,
) {
    if (!isHeaderHidden) {
        SosTopAppBar(
            title = "Sürekli Envanter Kümüle",
            centerTitle = false,
            navigationIcon = { NavigateBackButton(navigateToBack = navigateToBack) },
        )
    }
}
