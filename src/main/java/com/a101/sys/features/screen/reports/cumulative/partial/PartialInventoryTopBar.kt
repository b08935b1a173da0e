/*
 * Draws the screen's top bar with a back button, or nothing when the header is hidden.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

@Composable
private fun PartialInventoryTopBar(
    isHeaderHidden: Boolean,
    navigateToBack: () -> Unit
) {
    // The early return skips composing the bar entirely rather than drawing it invisible.
    if (isHeaderHidden) return
    SosTopAppBar(
        title = "Parçalı Envanter Kümüle",
        centerTitle = false,
        navigationIcon = {
            SosNavigateBack {
                navigateToBack()
            }
        }
    )
}
