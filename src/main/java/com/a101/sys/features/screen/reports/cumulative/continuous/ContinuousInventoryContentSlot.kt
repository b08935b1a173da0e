/*
 * Renders Content from the current view state, forwarding the header-hidden flag.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.reports.cumulative.ContinuousInventoryCumulativeViewState

@Composable
internal fun PaddingValues.ContinuousInventoryContentSlot(
    viewStateDelegate: State<ContinuousInventoryCumulativeViewState>,
    isHeaderHidden: Boolean,
) {
    // Reading value inside the composable makes this slot recompose whenever the State changes.
    Content(viewStateDelegate.value, isHeaderHidden = isHeaderHidden)
}
