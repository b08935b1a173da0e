/*
 * Clears the pack-number filter by passing null to the view model, then hides the bottom sheet in
 * a coroutine, because hide() suspends.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class ClearPackNumberFilterLambda(
    private val viewModel: ProductCheckListDetailViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        viewModel.filterByPackNumber(null)
        scope.launch { modalState.hide() }
    }
}
