package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.storedetail.Employee

private class StoreSelectHandler(
    private val viewModel: VisitationCreateViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
): (Pair<Employee, StoreData>) -> Unit {
    override fun invoke(selection: Pair<Employee, StoreData>) {
        // Builds a new Pair from the picked item, with the store wrapped by listOf() instead of forwarded
        // unchanged.
        val selectedStore = Pair(selection.first, listOf(selection.second))
        viewModel.onStoreSelect(pair = selectedStore)
        // The view model is updated first; the suspending modalState.hide() runs later in a launched
        // coroutine.
        scope.launch {
            modalState.hide()
        }
    }
}
