/*
 * Applies the chosen pack number as the view model's filter, then closes the bottom sheet by
 * launching the suspending hide() in the given scope.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class FilterByPackNumberLambda(
    private val viewModel: ProductCheckListDetailViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.filterByPackNumber(it)
        scope.launch {
            modalState.hide()
        }
    }
}
