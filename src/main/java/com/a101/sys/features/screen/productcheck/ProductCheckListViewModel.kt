/*
 * Loads a store's approved and waiting product checks and keeps row selection and the current tab
 * in screen state. The store code is read from saved state at creation and stored in state. Both
 * loads read it back from there, passing an empty string when it is absent. getItems starts both
 * loads; each collects a flow from the use case and maps a successful payload into rows with
 * nothing selected.
 */
package com.a101.sys.features.screen.productcheck

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.productcheck.GetProductCheckUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class ProductCheckListViewModel(
    savedStateHandle: SavedStateHandle,
    private val getWarehouseWayBillsUseCase: GetProductCheckUseCase
) : BaseViewModel<ProductCheckListViewState, ProductCheckListViewEvent>() {

    override fun createInitialState(): ProductCheckListViewState {
        return ProductCheckListViewState()
    }

    override fun onTriggerEvent(event: ProductCheckListViewEvent) {
        TODO("Not yet implemented")
    }

    init {
        viewModelScope.launch {
            // A missing "storeCode" entry leaves storeCode null in state.
            val code = savedStateHandle.get<String>("storeCode")
            setState { getCurrentState().copy(storeCode = code) }
        }
    }

    private fun getApprovedItems() {
        viewModelScope.launch {
            // true asks for approved items. Only Success is handled here, so loading and errors
            // never touch isLoading; the waiting load alone drives it.
            getWarehouseWayBillsUseCase(getCurrentState().storeCode.orEmpty(), true).collect { state ->
                if (state is DataState.Success) {
                    // A null payload maps to null, which replaces any earlier list rather than
                    // keeping it. Each row shows only the first checking user, formatted as
                    // "userName (role)".
                    state.data.payload?.map {
                        WaitingItemViewData(
                            kypNo = it.kypNo,
                            checkedUserInfos = it.checkedUserInfos?.firstOrNull()?.let { info -> "${info.userName} (${info.role})" },
                            storeCode = "${getCurrentState().storeCode}",
                            date = it.tranDate,
                            isSelected = false
                        )
                    }.let {
                        setState {
                            getCurrentState().copy(approvedItems = it)
                        }
                    }
                }
            }
        }
    }

    private fun getWaitingItems() {
        viewModelScope.launch {
            // false asks for waiting items. This flow sets isLoading true on Loading and false on
            // Success or Error.
            getWarehouseWayBillsUseCase(getCurrentState().storeCode.orEmpty(), false).collect { state ->
                if (state is DataState.Success) {
                    state.data.payload?.map {
                        WaitingItemViewData(
                            kypNo = it.kypNo,
                            storeCode = "${getCurrentState().storeCode}",
                            date = it.tranDate,
                            checkedUserInfos = it.checkedUserInfos?.firstOrNull()?.let { info -> "${info.userName} (${info.role})" },
                            isSelected = false
                        )
                    }.let {
                        setState {
                            getCurrentState().copy(isLoading = false, waitingItems = it)
                        }
                    }
                } else if (state is DataState.Loading) {
                    setState { getCurrentState().copy(isLoading = true) }
                } else if (state is DataState.Error) {
                    setState { getCurrentState().copy(isLoading = false) }
                }
            }
        }
    }

    fun getItems() = viewModelScope.launch {
        // Both calls launch their own coroutines and return at once, so the two loads run
        // concurrently and may finish in either order.
        getWaitingItems()
        getApprovedItems()
    }

    fun onClickApprovedItem(approvedItemViewData: WaitingItemViewData) {
        setState {
            // Every row whose kypNo equals the clicked one becomes selected, and all others are
            // cleared, so rows sharing a kypNo are selected together.
            getCurrentState().copy(
                approvedItems = getCurrentState().approvedItems?.map { item ->
                    item.copy(isSelected = item.kypNo == approvedItemViewData.kypNo)
                }
            )
        }
    }

    fun onClickWaitingItem(waitingItemViewData: WaitingItemViewData) {
        setState {
            getCurrentState().copy(
                waitingItems = getCurrentState().waitingItems?.map { item ->
                    item.copy(isSelected = item.kypNo == waitingItemViewData.kypNo)
                }
            )
        }
    }

    fun onPageChanged(tab: Int) {
        // An out-of-range index, such as -1 or one past the last tab, gives null and leaves
        // currentPage unchanged.
        ShipmentAcceptTab.values().getOrNull(tab)?.let {
            setState {
                getCurrentState().copy(currentPage = it)
            }
        }
    }
}
