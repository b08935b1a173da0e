/*
 * Passes the current screen state and the header flag into the content composable.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.reports.cumulative.PartialInventoryCumulativeViewState

@Composable
private fun PartialInventoryContentSlot(
    isHeaderHidden: Boolean,
    viewState: State<PartialInventoryCumulativeViewState>
) {
    // Reading value during composition subscribes this slot, so it recomposes whenever the state
    // changes.
    Content(
        state = viewState.value,
        isHeaderHidden = isHeaderHidden
    )
}
