package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Reading viewState.value here means this slot recomposes whenever the state changes.
 */
@Composable
private fun PartialInventoryContentSlot(
    isHeaderHidden: Boolean,
    viewState: State<PartialInventoryViewState>
) {
    Content(
        state = viewState.value,
        isHeaderHidden = isHeaderHidden
    )
}
