/*
 * Passes the view state and header flag straight to Content, which draws the body, and adds no
 * logic of its own.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.reports.cumulative.CombinedInventoryCumulativeViewState

@Composable
fun CombinedInventoryBodySlot(
    viewState: CombinedInventoryCumulativeViewState,
    isHeaderHidden: Boolean,
) {
    Content(
        state = viewState,
        isHeaderHidden = isHeaderHidden
    )
}
