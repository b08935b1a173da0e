/*
 * Shows waybill slips as rows the user can select and expand, then submits the selected slip's
 * transactions for acceptance. Slip data reaches the screen in two ways: as a JSON argument
 * decoded in setArgument, or from the repository in getItems. Both paths go through
 * prepareViewData, which rebuilds wayBillData. Selection and expansion match rows by slipNr.
 * Reloading depends on the productCode that setArgument stores, and a successful approval triggers
 * that reload.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.product.univeler.AcceptUnileverItemsRequestBody
import com.a101.sys.data.model.product.univeler.Transaction
import com.a101.sys.data.model.product.univeler.UnileverItemsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ProductRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

class IceCreamApproveViewModel(
    private val productRepository: ProductRepository,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<IceCreamApproveViewState, IViewEvent>() {

    override fun onTriggerEvent(event: IViewEvent) {
        TODO("Not yet implemented")
    }

    override fun createInitialState(): IceCreamApproveViewState {
        return IceCreamApproveViewState()
    }

    /**
     * Each payload entry becomes a collapsed, unselected row. The list is replaced as a whole, so
     * earlier selection and expansion are lost. Because also runs on the null result of the
     * safe-call chain, a null response, payload or data sets wayBillData to null.
     */
    fun prepareViewData(unileverResponse: UnileverItemsResponse?) {
        unileverResponse?.payload?.data?.map {
            IceCreamWayBillItemViewData(
                isExpanded = false,
                isSelected = false,
                slipDate = it.slipDate,
                slipNr = it.slipNr,
                regionCode = it.bolgeKodu,
                storeCode = it.magazaKodu,
                transactions = it.transactions
            )
        }.also {
            setState { currentState.copy(wayBillData = it) }
        }
    }

    fun setArgument(wayBillItemDataJson: String?, productCode: String?) {
        wayBillItemDataJson?.let {
            // If the JSON cannot be parsed, the exception is caught and the result becomes null,
            // which then clears the list. A null JSON string skips this block and leaves the list
            // unchanged.
            val response = try {
                Gson().fromJson(wayBillItemDataJson, UnileverItemsResponse::class.java)
            } catch (e: Exception) {
                null
            }

            prepareViewData(response)
        }

        // productCode is stored only when it is non-null; without it, getItems does nothing.
        productCode?.let {
            setState { currentState.copy(productCode = it) }
        }
    }

    fun onBottomSheetDismiss() {

    }

    /**
     * Every row whose slipNr equals the tapped row's becomes selected, and all other rows are
     * deselected. For example, tapping B in rows A, B, C leaves only B selected. Rows sharing a
     * slipNr would be selected together.
     */
    fun onChangeSelectItem(wayBillData: IceCreamWayBillItemViewData) {
        setState {
            currentState.copy(wayBillData = currentState.wayBillData?.map {
                it.copy(isSelected = it.slipNr == wayBillData.slipNr)
            })
        }
    }

    /**
     * Only the matching rows flip isExpanded; other rows keep their current state.
     */
    fun onChangeItemExpand(wayBillData: IceCreamWayBillItemViewData) {
        setState {
            currentState.copy(wayBillData = currentState.wayBillData?.map {
                if (it.slipNr == wayBillData.slipNr) {
                    it.copy(isExpanded = !it.isExpanded)
                } else it
            })
        }
    }

    /**
     * Loading turns the spinner on, and both Success and Error turn it off. An Error leaves the
     * existing list as it is.
     */
    fun getItems() {
        currentState.productCode?.let { code ->
            viewModelScope.launch {
                productRepository.getUnileverItems(code)
                    .collect { response ->
                        when (response) {
                            is DataState.Loading -> {
                                setState {
                                    currentState.copy(isLoading = true)
                                }
                            }

                            is DataState.Success -> {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                                prepareViewData(response.data)
                            }

                            is DataState.Error -> {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                            }
                        }

                    }
            }
        }
    }

    fun approveUnileverItems() {
        viewModelScope.launch {
            // When no row is selected, the coroutine returns before any request is made or any
            // loading state is set.
            val data = currentState.wayBillData?.find { it.isSelected }
                ?: return@launch


            // Fields are passed to Transaction by position, so their order must match its
            // constructor parameters.
            val transactions = data.transactions.map {
                Transaction(
                    it.barcode,
                    it.customerItemCode,
                    it.itemCode,
                    it.itemName,
                    it.quantity,
                    it.totalQuantity,
                    it.unitCode
                )
            }

            val request = AcceptUnileverItemsRequestBody(
                data.regionCode,
                data.storeCode,
                data.slipDate,
                data.slipNr,
                transactions

            )

            productRepository.acceptUnileverItems(request)
                .collect { response ->

                    when (response) {
                        is DataState.Loading -> {
                            setState {
                                currentState.copy(isLoading = true)
                            }
                        }

                        is DataState.Success -> {

                            setState {
                                // modalState is set before ShowModal is emitted, so a collector
                                // handling the event can read the outcome from the state.
                                currentState.copy(isLoading = false, modalState = IceCreamApproveModalState.SAVED_SUCCESSFULLY)
                            }
                            setEvent(IceCreamApproveViewEvent.ShowModal.INSTANCE)
                            // The reload rebuilds the rows through prepareViewData, which clears
                            // the selection.
                            getItems()
                        }

                        is DataState.Error -> {

                            setState {
                                currentState.copy(isLoading = false, modalState = IceCreamApproveModalState.SAVE_FAILED)

                            }

                            setEvent(IceCreamApproveViewEvent.ShowModal.INSTANCE)
                        }
                    }

                }
        }
    }
}
