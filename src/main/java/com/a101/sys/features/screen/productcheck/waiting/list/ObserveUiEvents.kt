/*
 * Collects the view model's UI events and turns each one into a screen action: showing the bottom
 * sheet, opening the approve screen, or going back.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.material.ModalBottomSheetState

suspend fun observeUiEvents(
    viewModel: ProductCheckListDetailViewModel,
    scope: CoroutineScope,
    goApproveScreen: (String, List<PaymentCheckDetailData>, Int, Int) -> Unit,
    onBackPressed: () -> Unit,
    modalState: ModalBottomSheetState,
    viewState: kotlinx.coroutines.flow.StateFlow<ProductCheckListDetailViewState>,
) {
    viewModel.uiEvent.collect {
        when (it) {
            is ProductCheckListDetailViewEvent.ShowMessage -> {
                // show() suspends, so it runs in the given scope and the event collection
                // continues without waiting for it.
                scope.launch {
                    modalState.show()
                }
            }

            is ProductCheckListDetailViewEvent.GoApprove -> {
                // The store code and list sizes are read from the state's current value when the
                // event arrives, and a null store code is passed as an empty string.
                goApproveScreen.invoke(
                    viewState.value.storeCode.orEmpty(),
                    it.list,
                    viewState.value.filterItems?.size.orZero(),
                    viewState.value.approvedItems?.size.orZero()
                )
            }

            is ProductCheckListDetailViewEvent.NavigateToBack -> {
                onBackPressed()
            }
        }
    }
}
