/*
 * Draws the screen's top app bar with a back action, or nothing at all when the header is hidden.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

@Composable
fun CombinedInventoryTopBar(
    isHeaderHidden: Boolean,
    navigateToBack: () -> Unit,
) {
    // When the header is hidden, no bar is emitted, so the back button goes away too.
    if (!isHeaderHidden) {
        SosTopAppBar(
            title = "Birleşik Envanter Kümüle",
            actions = {
                SosNavigateBack {
                    navigateToBack()
                }
            },
        )
    }
}
