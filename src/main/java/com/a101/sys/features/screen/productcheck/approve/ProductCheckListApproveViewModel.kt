/*
 * Drives the product-check approval screen. It builds a list of items with excess and missing
 * counts and pallet and product totals, then posts the full list with the driver name and vehicle
 * plate. On start it reads the store code and a feature switch, then passes the shared view
 * model's data to setWaitingItems. When that data is null, setWaitingItems falls back to
 * getProductCheckItems, which fetches remotely and merges locally saved amounts. Every modal is
 * opened by setting modalState first and then emitting ShowModal.
 */
package com.a101.sys.features.screen.productcheck.approve

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse
import com.a101.sys.data.model.acceptgood.getExcessCount
import com.a101.sys.data.model.acceptgood.getMissingCount
import com.a101.sys.data.model.acceptgood.getProductFiltered
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ProductCheckAction
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.productcheck.ProductCheckApproveSharedViewModel
import com.a101.sys.features.screen.productcheck.waiting.list.UomType
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.launch

/**
 * The store code from saved state keys both the remote fetch and the local lookup, and is posted
 * as kypno. A missing key becomes an empty string through orEmpty.
 */
class ProductCheckListApproveViewModel(
    savedStateHandle: SavedStateHandle,
    val getProductCheckDetailUseCase: GetProductCheckDetailUseCase,
    val featureSwitchUseCase: FeatureSwitchUseCase,
) : BaseViewModel<ProductCheckListApproveViewState, ProductCheckListApproveViewEvent>() {

    init {

        viewModelScope.launch {

            val isVisibleProductAddButton = featureSwitchUseCase.isEnabled(ProductCheckAction.ProductAddButton)
            val storeCode = savedStateHandle.get<String>("storeCode")

            // Both values are written before setWaitingItems runs, so a fallback fetch already
            // reads the store code from currentState.
            setState {
                currentState.copy(
                    storeCode = storeCode,
                    isVisibleProductAddButton = isVisibleProductAddButton
                )
            }

            // Edits made on other screens reach this list through this shared data. A null value
            // here leads to the remote fetch instead.
            setWaitingItems(NavScreen.ProductCheckApprove.sharedViewModel?.data)
        }
    }

    /**
     * Incoming events are ignored; this view model only emits events through setEvent.
     */
    override fun onTriggerEvent(event: ProductCheckListApproveViewEvent) {

    }

    override fun createInitialState(): ProductCheckListApproveViewState {
        return ProductCheckListApproveViewState()
    }

    internal fun getProductCheckItems() = viewModelScope.launch {
        // The flag is set before the fetch starts and nothing in this class resets it, so later
        // calls return without fetching once it is set.
        if (!currentState.isFetchGetProductCheckItemCompleted) {
            setState {
                copy(isFetchGetProductCheckItemCompleted = true)
            }
            getProductCheckDetailUseCase.invoke(currentState.storeCode.orEmpty(), true)
                .collect {
                    when (it) {
                        is DataState.Success -> {
                            // Saved entries are read only after a remote success. Each emission of
                            // this local flow reruns the merge and recounts.
                            getProductCheckDetailUseCase.getLocal(
                                currentState.storeCode.orEmpty()
                            ).collect { approvedItems ->

                                // Restore locally saved amounts and selection onto the fetched items
                                it.data.payload?.map {
                                    val payload = it
                                    payload.getTotalDifference()
                                    // findLast takes the last matching saved row. For example,
                                    // rows with amounts 2 then 5 for one productid restore 5.
                                    val data = approvedItems.findLast {
                                        it.productid == payload.productId
                                    }

                                    data?.let {
                                        // KG items keep only a total text. Other units copy the
                                        // saved amount into both the total and quantity texts.
                                        if (payload.uom == UomType.KG.data) {
                                            payload.toplamText = it.amount
                                        } else {
                                            payload.toplamText =
                                                it.amount
                                            payload.qtyText = it.amount
                                        }
                                        payload.isSelected = it.isChecked
                                    } ?: let {
                                        // Without a saved entry, KG items show their numeric total
                                        // as text, while other units start both texts from qty.
                                        if (payload.uom == UomType.KG.data) {
                                            payload.toplamText = payload.toplam.toString()
                                        } else {
                                            payload.toplamText =  payload.qty
                                            payload.qtyText =  payload.qty
                                        }
                                    }
                                }

                                // approvedItems is the filtered subset for display, while
                                // approvedItemsBase keeps the full payload that sendData posts.
                                // paletCount counts distinct packNumber values, so packs A, A, B
                                // give 2. productCount counts every payload row.
                                setState {
                                    currentState.copy(
                                        isLoading = false,
                                        approvedItems = it.data.payload.getProductFiltered(),
                                        approvedItemsBase = it.data.payload,
                                        excessCount = it.data.payload.getExcessCount(),
                                        missingCount = it.data.payload.getMissingCount(),
                                        paletCount = it.data.payload?.map { it.packNumber }?.distinct()?.size.orZero(),
                                        productCount = it.data.payload?.size.orZero()
                                    )
                                }

                            }
                        }
                        is DataState.Loading -> {
                            setState {
                                currentState.copy(isLoading = true)
                            }
                        }
                        is DataState.Error -> {
                            // On error only the loading flag is cleared; items and counts keep
                            // their earlier values.
                            setState {
                                currentState.copy(
                                    isLoading = false
                                )
                            }
                        }

                        else -> {

                        }
                    }
                }

        }

    }

    fun hideDialog() {
        // modalText and the modal state are cleared before HideModal, so the screen hides the sheet
        // and a reopened modal does not show an old message.
        setState {
            currentState.copy(
                errorMessage = null,
                modalState = ProductCheckListApproveModalState.NONE
            )
        }
        setEvent(ProductCheckListApproveViewEvent.HideModal)
    }

    /**
     * Text is stored as typed. sendData posts it through orEmpty, so an untouched field sends an
     * empty string.
     */
    fun onDriverNameChanged(driverName: String) {
        setState {
            currentState.copy(driverName = driverName)
        }
    }

    fun onVehiclePlateChanged(vehiclePlate: String) {
        setState {
            currentState.copy(vehiclePlate = vehiclePlate)
        }
    }

    /**
     * Rows match on productId together with the first barcode, so two rows of one product with
     * different first barcodes are told apart. Rows with no barcodes on either side match through
     * null equality.
     */
    fun removeManuelAddedData(data: PaymentCheckDetailData) {
        setState {
            currentState.copy(
                approvedItems = currentState.approvedItemsBase?.filter {
                    !(it.productId == data.productId && it.barcodes?.firstOrNull() == data.barcodes?.firstOrNull())
                })
        }
        // The shared data is filtered the same way, so the removal persists for other screens that
        // read it.
        NavScreen.ProductCheckApprove.sharedViewModel?.setData(
            NavScreen.ProductCheckApprove.sharedViewModel?.data?.copy(
                payload = NavScreen.ProductCheckApprove.sharedViewModel?.data?.payload?.filter {
                    !(it.productId == data.productId && it.barcodes?.firstOrNull() == data.barcodes?.firstOrNull())
                }
            )
        )

        // Rebuilding from the filtered shared data replaces the list and counts just set above.
        setWaitingItems(
            NavScreen.ProductCheckApprove.sharedViewModel?.data
        )


    }

    fun sendData() {
        viewModelScope.launch {

            // Every row of the base list is posted, not only the displayed subset. Each row is
            // sent as its paymentCheckRequestModel.
            val repository = currentState.approvedItemsBase.orEmpty().mapTo(ArrayList()) {
                it.paymentCheckRequestModel
            }

            getProductCheckDetailUseCase.postProductCheckDetail(
                PaymenCheckRequestModel(
                    kypno = currentState.storeCode.orEmpty(),
                    driverName = currentState.driverName.orEmpty(),
                    vehiclePlate = currentState.vehiclePlate.orEmpty(),
                    products = repository
                )
            ).collect {
                when (it) {
                    is DataState.Success -> {
                        // Loading is cleared and the outcome stored in state before ShowModal, so
                        // the screen reads the result when it opens the sheet.
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                        setState {
                            currentState.copy(modalState = ProductCheckListApproveModalState.SAVED_SUCCESSFULLY)
                        }
                        setEvent(ProductCheckListApproveViewEvent.ShowModal)
                    }
                    is DataState.Error -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        // The friendly message may be null. hideDialog clears it together with the
                        // modal state.
                        setState {
                            currentState.copy(
                                modalState = ProductCheckListApproveModalState.SAVE_FAILED,
                                errorMessage = it.apiError?.friendlyMessage
                            )
                        }

                        setEvent(ProductCheckListApproveViewEvent.ShowModal)
                    }
                    is DataState.Loading -> {
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Only items with isChanged enter the list and the counts. ADT items compare qtyText against
     * qty, and other units compare toplamText against toplam, with null values read as 0.0. For
     * example, qty 10 with qtyText 12 is excess, qty 10 with qtyText 7 is missing, and equal
     * values count in neither.
     */
    fun setWaitingItems(data: PaymentCheckDetailResponse?) =
        viewModelScope.launch {

            // A null response skips the counting and starts getProductCheckItems, which launches
            // its own coroutine.
            data?.let { response ->
                // Manually added items always count as excess
                val excessCount = response.payload?.filter {
                    it.isChanged
                }?.map { if (!it.isManuelAdded) if (it.uom == UomType.ADT.data) (it.qty?.toDouble()
                    ?: 0.0) < (it.qtyText?.toDouble() ?: 0.0) else (it.toplam
                    ?: 0.0) < (it.toplamText?.toDouble() ?: 0.0) else true }?.count { it }


                val missingCount = response.payload?.filter {
                    it.isChanged
                }?.map { if (it.uom == UomType.ADT.data) (it.qty?.toDouble()
                    ?: 0.0) > (it.qtyText?.toDouble() ?: 0.0) else (it.toplam
                    ?: 0.0) > (it.toplamText?.toDouble() ?: 0.0) }?.count { it }

                // paletCount is taken from the response unchanged. productCount adds the manually
                // added rows to the response's own count, so 20 with 2 manual rows shows 22.
                setState {
                    currentState.copy(
                        isLoading = false,
                        approvedItems = response.payload?.filter {
                            it.isChanged
                        },
                        approvedItemsBase = response.payload,
                        excessCount = excessCount ?: 0,
                        missingCount = missingCount ?: 0,
                        paletCount = data.paletCount.orZero(),
                        productCount = data.productCount.orZero() + (response.payload?.count { it.isManuelAdded }
                            ?: 0)

                    )
                }

            } ?: getProductCheckItems()
        }

    fun showDriverDialog() {
        viewModelScope.launch {
            // The modal state is set before ShowModal so the sheet opens on the driver form.
            setState {
                currentState.copy(modalState = ProductCheckListApproveModalState.SHOW_DRIVER_DIALOG)
            }
            setEvent(ProductCheckListApproveViewEvent.ShowModal)
        }
    }

}
