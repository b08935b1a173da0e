package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import ub.n_2

private class StoreSelectHandler(
    private val viewModel: VisitationCreateViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
): (Pair) -> Unit {
    override fun invoke(it: Pair) {
        // Builds a new Pair from the picked item, with Y passed through n_2.e instead of forwarded
        // unchanged.
        val selectedStore = Pair(it.first, n_2.e(it.second))
        viewModel.onStoreSelect(selectedStore = selectedStore)
        // The view model is updated first; the suspending modalState.hide() runs later in a launched
        // coroutine.
        scope.launch {
            modalState.hide()
        }
    }
}
