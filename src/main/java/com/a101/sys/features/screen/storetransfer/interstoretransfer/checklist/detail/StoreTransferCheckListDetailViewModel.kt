/*
 * Drives a store transfer checklist detail screen: it loads a transfer's product lines and mirrors
 * them into the shared StoreTransferApproveSharedViewModel object. getTransferDetailList first
 * copies status flags from the shared selected transfer, then either rebuilds the list from shared
 * data or fetches it from the use case. Selection toggles, search queries and quantity edits
 * change item models in place and flip refresh. checkButtonStatus runs after list changes to
 * recompute the button flag. Each sync puts manually added items ahead of the current fetched
 * list.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.waybills.storetransfer.GetTransferDetailListUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.StoreTransferApproveSharedViewModel
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toSafeIntOrDouble
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class StoreTransferCheckListDetailViewModel(
    private val getTransferDetailListUseCase: GetTransferDetailListUseCase
) : BaseViewModel<StoreTransferCheckListDetailViewState, StoreTransferCheckListDetailViewEvent>() {

    /**
     * Holds the shared object itself, not a copy, so data written here is visible to any code
     * using that object.
     */
    val sharedViewModel = StoreTransferApproveSharedViewModel
    /**
     * Once true, getTransferDetailList rebuilds the state from the shared data instead of calling
     * the use case.
     */
    private var isGetTransfer = false

    override fun onTriggerEvent(event: StoreTransferCheckListDetailViewEvent) {

    }

    override fun createInitialState(): StoreTransferCheckListDetailViewState {
        return StoreTransferCheckListDetailViewState()
    }

    /**
     * The button is on only when the list is non-empty and every item is selected; with 3 items
     * and 2 selected, 2 != 3 gives false.
     */
    internal fun checkButtonStatus() = setState {
        var isCheckAll =
            currentState.approvedProductTransferList.isNotEmpty() && currentState.approvedProductTransferList.count {
                it.itemModel.isSelected
            } == currentState.approvedProductTransferList.size

        currentState.copy(
            isButtonStatus = isCheckAll
        )
    }

    /**
     * Keeps only the manual items already shared and appends the state list, so shared [m1, f1]
     * with state [f1'] becomes [m1, f1']. Repeated calls therefore replace fetched items rather
     * than duplicating them.
     */
    internal fun updateSharedViewModel() {
        val oldList = sharedViewModel.data.filter {
            it.itemModel.isManuelAdded
        }.toMutableList()
        oldList.addAll(currentState.approvedProductTransferList)
        sharedViewModel.data = oldList

    }


    /**
     * Items are mutated in place, so the refresh flips before and after the 10 ms delay give the
     * state a changed value. A match needs both product code and barcode to be equal.
     */
    fun changeItemStatus(item: ProductTransferModel) = viewModelScope.launch {
        setState { currentState.copy(refresh = !currentState.refresh) }
        delay(10)
        val list = currentState.approvedProductTransferList.map {
            if (it.productCode == item.productCode && it.barcode == item.barcode) {
                it.itemModel.isSelected = !it.itemModel.isSelected
            }
            it
        }
        setState { currentState.copy(approvedProductTransferList = list, refresh = !currentState.refresh) }
        checkButtonStatus()
    }

    fun changeSearchStatus(status: Boolean) = viewModelScope.launch {
        setState {
           copy(searchTypeIsProduct = status)
        }
    }

    fun getTransferDetailList() = viewModelScope.launch {
        // Without a selected transfer in the shared object, neither flags nor list are loaded.
        if (sharedViewModel.productTransferItemModel == null) return@launch

        setState {
            copy(
                isChecked = sharedViewModel.productTransferItemModel?.isChecked.isTrue(),
                isApprovalRequired = sharedViewModel.productTransferItemModel?.isApprovalRequired.isTrue(),
                isBSApprovalRequired = sharedViewModel.productTransferItemModel?.isBSApprovalRequired.isTrue(),
                isMSApprovalRequired = sharedViewModel.productTransferItemModel?.isMSApprovalRequired.isTrue(),
                productTransferStatus = sharedViewModel.productTransferItemModel?.productTransferStatus.orZero(),
                isSendTabActive = sharedViewModel.isSendTabActive
            )
        }

        // A repeat call takes the non-manual items from the shared data and writes them back, so
        // changes made to those shared items elsewhere show up here.
        if (isGetTransfer) {
            setState {
                copy(
                    isLoading = false,
                    approvedProductTransferList = sharedViewModel.data.filter { !it.itemModel.isManuelAdded },
                )
            }
            updateSharedViewModel()
            checkButtonStatus()
            return@launch
        }
        // Set before the request runs, so later calls take the path above; it is reset if this
        // fetch fails, so the fetch is tried again.
        isGetTransfer = true
        // Clears the shared list before the request, so manual items from an earlier transfer are
        // dropped.
        sharedViewModel.data= ArrayList()
        val params = GetTransferDetailListUseCase.Params(
            sharedViewModel.productTransferItemModel?.mosId ?: ""
        )
        getTransferDetailListUseCase(params)
            .onStart {
                setState { copy(isLoading = true) }
            }
            .catch {
                isGetTransfer = false
                // A failed fetch disables the button and shows the error modal, which onDismiss
                // resets to NONE.
                setState {
                    copy(
                        isLoading = false,
                        isButtonStatus = false,
                        modalState = StoreTransferCheckListModalState.GET_DETAIL_LIST_ERROR
                    )
                }
            }
            .collect {
                // Each fetched row becomes a model whose viewQuantity starts as its quantity
                // formatted by toSafeIntOrDouble.
                setState {
                    copy(
                        isLoading = false,
                        approvedProductTransferList = it.map { item ->
                            ProductTransferModel(
                                productCode = item.productCode,
                                productName = item.productName,
                                quantity = item.quantity,
                                barcode = item.barcode,
                                unitOfMeasure = item.unitOfMeasure,
                                ProductTransferItemModel(
                                    viewQuantity = item.quantity.toSafeIntOrDouble().orEmpty()
                                ),
                                isAstrasProduct = item.isAstrasProduct,
                            )
                        }
                    )
                }
                // The shared list was emptied above, so after this sync it holds only the fetched
                // items.
                updateSharedViewModel()
                checkButtonStatus()
            }
    }

    fun onDismiss() {
        setState {
            copy(
                modalState = StoreTransferCheckListModalState.NONE
            )
        }
    }

    /**
     * The event is sent first, then the shared data is synced.
     */
    fun onGoApproveScreen() = viewModelScope.launch {
        setEvent(StoreTransferCheckListDetailViewEvent.GoApprove)
        updateSharedViewModel()
    }


    /**
     * Filters by the search type already in state. Calling changeSearchStatus alone does not
     * refilter until the next query.
     */
    fun onQueryChanged(query: String) = viewModelScope.launch {
        setState {
            currentState.copy(
                approvedProductTransferList = currentState.approvedProductTransferList.map {
                    // Items are hidden, not removed. An empty query shows all, otherwise the
                    // product code or barcode, by search type, must contain the query.
                    it.itemModel.isVisible =
                        query.isEmpty() || (if (currentState.searchTypeIsProduct) it.productCode.toString() else it.barcode.toString()).contains(query)
                    it
                },
                query = query
            )
        }
    }

    /**
     * Matches by product code only, unlike changeItemStatus. With quantity 10, a count of 12 gives
     * excess 2.0 and missing 0.0, while a count of 7 gives missing 3.0 and excess 0.0.
     */
    fun onValueChanged(count: String, itemId: String) = viewModelScope.launch {
        val list = currentState.approvedProductTransferList.map {
            if (it.productCode.toString() == itemId) {
                it.itemModel.viewQuantity = count
                val quantity = count.toSafeDouble()
                it.itemModel.excess =
                    if (count.toSafeDouble() > it.quantity.toSafeDouble()) quantity - it.quantity.toSafeDouble() else 0.0
                it.itemModel.missing =
                    if (count.toSafeDouble() < it.quantity.toSafeDouble()) it.quantity.toSafeDouble() - quantity else 0.0

            }
            it
        }
        setState {
            currentState.copy(
                approvedProductTransferList = list,
                refresh = !currentState.refresh

            )
        }
    }

    /**
     * Applies the code as the search query through the same filter as typed text.
     */
    fun setCode(code: String) {
        onQueryChanged(code)
    }

}
