package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tb.j_2
import ub.n_2
import w0.R1_2

private class StoreSelectHandler(
    private val viewModel: VisitationCreateViewModel,
    private val scope: CoroutineScope,
    private val modalState: R1_2
): (j_2) -> Unit {
    override fun invoke(it: j_2) {
        // Builds a new j_2 from the picked item, with Y passed through n_2.e instead of forwarded
        // unchanged.
        val selectedStore = j_2(it.X, n_2.e(it.Y))
        viewModel.onStoreSelect(selectedStore = selectedStore)
        // The view model is updated first; the suspending modalState.c() runs later in a launched
        // coroutine.
        scope.launch {
            modalState.c()
        }
    }
}
