/*
 * Drives a wastage registration screen in which the user types a product code, fills in an amount,
 * reason, description and photos, and collects the finished items into a ready list. A product
 * code typed into the UI state is debounced in init and looked up through getProductDetail, and
 * the found product is moved into the item being prepared. onAddProductReadyWastageList either
 * inserts that item or overwrites the one chosen with onEditItem, then resets the form. Every
 * change to wastageItemList is copied into readyToWastageItemList, which the screen reads.
 */
package com.a101.sys.features.screen.wastage.register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.repository.WastageRepository
import com.a101.sys.domain.usecase.wastage.RegisterWastageUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterList
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WastageRegisterViewModel(
    wastageRepository: WastageRepository,
    storeRepository: StoreRepository,
    registerWastageUseCase: RegisterWastageUseCase,
    savedStateHandle: SavedStateHandle
) : WastageRegisterSharedBaseViewModel(
    wastageRepository, storeRepository, registerWastageUseCase
) {
    /**
     * Working list of items ready for wastage, with the newest first. The state only gets
     * snapshots via toList(), so each method that changes this list must republish it with
     * setState.
     */
    val wastageItemList = arrayListOf<WastageTransferItem>()

    init {
        // The store picked before this screen
        getMyStoreCode(savedStateHandle["arg_store_code"])

        getWastageReasons()

        // Look up the product whenever the entered product code settles on a new value.
        viewModelScope.launch {
            // Emits only when productCode changes. The debounce waits 1000 ms for a typed or null
            // code, but 0 ms for an empty string, so clearing the field is not delayed.
            uiState.map {
                it.productCode
            }.distinctUntilChanged().debounce {
                if (it?.isEmpty() == true) 0 else 1000
            }.collect {
                // Blank or null codes are not looked up, so clearing the field never starts a
                // request.
                if (!it.isNullOrBlank()) {
                    // Passing true makes a found product go straight into prepareWastageItem
                    // without overwriting the code the user typed.
                    getProductItem(it, true)
                }
            }
        }
    }

    override fun createInitialState(): WastageRegisterViewState {
        return WastageRegisterViewState()
    }

    fun addSelectedGalleryImage(image: String?) {
        image?.let {
            val productImageList =
                currentState.prepareWastageItem.imageList.toMutableList()
            productImageList.add(it)
            setState {
                currentState.copy(
                    prepareWastageItem = currentState.prepareWastageItem.copy(
                        imageList = productImageList.toList()
                    )
                )
            }
        }
    }

    fun clearAllProduct() {
        wastageItemList.clear()

        setState {
            currentState.copy(readyToWastageItemList = listOf())
        }
    }

    fun clearProductItem(index: Int) {
        if (wastageItemList.size > index) {
            wastageItemList.removeAt(index)
        }
        setState {
            currentState.copy(readyToWastageItemList = wastageItemList.toList())
        }

        if (wastageItemList.isEmpty()) {
            setEvent(WastageRegisterViewEvent.NavigateToBack.INSTANCE)
        }
    }

    fun getProductItem(code: String, isPrepareProductItemAdd: Boolean = false) {
        viewModelScope.launch {
            wastageRepository.getProductDetail(
                arrayListOf(
                    ProductDetailRequestItem(code)
                )
            ).collect { result ->
                when (result) {
                    is DataState.Success -> {
                        // Only the first product in the payload is used; an empty payload falls to
                        // the elvis branch below, which shows the search button again.
                        result.data.payload.data.getOrNull(0)?.let { productRemoteData ->
                            setState {
                                currentState.copy(
                                    productDetail = WastageProductData(
                                        amount = if (productRemoteData.measurementUnit == MeasurementUnitType.ADET.value) {
                                            "1"
                                        } else {
                                            // Non-piece units arrive as a number that may use a
                                            // decimal comma, and it is divided by 1000. For
                                            // example, "1500" becomes "1.5" and "2,5" becomes
                                            // "0.0025". Text that cannot be parsed gives an empty
                                            // amount.
                                            val amount =
                                                productRemoteData.amount.replace(",", ".")
                                            amount.toDoubleOrNull()?.div(1000)?.toString().orEmpty()
                                        },
                                        barcode = productRemoteData.barcode,
                                        brandCode = productRemoteData.brandCode,
                                        brandName = productRemoteData.brandName,
                                        imageLink = productRemoteData.imageLink,
                                        measurementUnit = productRemoteData.measurementUnit,
                                        productCode = productRemoteData.productCode,
                                        productName = productRemoteData.productName,
                                        storageCondition = productRemoteData.storageCondition,
                                        isFocusValue = false
                                    ),
                                    isShowSearchButton = false,
                                )
                            }
                            if (isPrepareProductItemAdd) {
                                // Runs after the setState above, so prepareProductItemAdd sees the
                                // productDetail that was just set.
                                prepareProductItemAdd(false)
                            }
                        } ?: setState {
                            currentState.copy(
                                isLoading = false, isShowSearchButton = true
                            )
                        }

                    }
                    is DataState.Error -> {
                        // A failed lookup hides the search button. Loading and any other states
                        // are ignored.
                        setState {
                            currentState.copy(isShowSearchButton = false)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun getWastageItems(data: WastageTransferItem) {
        // Adds to the shared WastageRegisterList data, so items build up across calls and that
        // same list is put into the state.
        val selectedItem = WastageRegisterList.INSTANCE.data
        selectedItem.add(data)
        setState {
            currentState.copy(isLoading = false, selectedWastageItemList = selectedItem)
        }
    }

    fun navigateToProductWastage() {
        setEvent(WastageRegisterViewEvent.GoListScreen.INSTANCE)
    }

    fun onAddProductReadyWastageList() {
        // editIndex is set only by onEditItem. When it is null, the form holds a new item;
        // otherwise it holds changes to an existing entry.
        if (currentState.editIndex == null) {
            // Inserted at index 0 so the newest item shows first. The amount typed in the form
            // replaces the amount stored in the product detail.
            wastageItemList.add(
                0, currentState.prepareWastageItem.copy(
                    productDetail = currentState.prepareWastageItem.productDetail?.copy(
                        amount = currentState.amount.orEmpty()
                    ),
                    imageList = currentState.prepareWastageItem.imageList,
                    reason = currentState.selectedReason,
                    description = currentState.description
                )
            )
        } else {
            // Editing changes the existing item's fields in place instead of replacing the list
            // element. Its position and any other fields are kept.
            wastageItemList[currentState.editIndex!!].productDetail =
                currentState.prepareWastageItem.productDetail?.copy(
                    amount = currentState.amount.orEmpty(),
                )
            wastageItemList[currentState.editIndex!!].imageList =
                currentState.prepareWastageItem.imageList
            wastageItemList[currentState.editIndex!!].reason = currentState.selectedReason
            wastageItemList[currentState.editIndex!!].description = currentState.description
        }
        // Clears every form field and editIndex, so the next add is treated as a new item.
        setState {
            currentState.copy(
                readyToWastageItemList = wastageItemList.toList(),
                amount = null,
                prepareWastageItem = WastageTransferItem().apply {
                    // The item has no amount, so this clears the state's amount.
                    amount = null
                    reason = null
                    description = null
                },
                editIndex = null,
                productCode = null,
                productDetail = null,
                selectedReason = null,
                description = null
            )
        }
        setEvent(WastageRegisterViewEvent.GoListScreen.INSTANCE)
    }

    fun onChangeDescription(description: String) {
        setState {
            currentState.copy(description = description)
        }
    }

    /**
     * Choosing a reason also closes the reason modal, both in the state and through the HideModal
     * event.
     */
    fun onChangeReason(reason: WastageReasonsState) {
        setState {
            currentState.copy(
                selectedReason = reason, modalState = WastageRegisterModalState.NONE
            )
        }
        setEvent(WastageRegisterViewEvent.HideModal.INSTANCE)
    }

    fun onClearErrorMessage() {
        setState {
            currentState.copy(modalState = WastageRegisterModalState.NONE, errorMessage = null)
        }
        setEvent(WastageRegisterViewEvent.HideModal.INSTANCE)
    }

    /**
     * The index must lie within the prepared item's image list, or removeAt throws.
     */
    fun onClearPhoto(index: Int) {
        val productImageList =
            currentState.prepareWastageItem.imageList.toMutableList()
        productImageList.removeAt(index)
        setState {
            currentState.copy(
                prepareWastageItem = currentState.prepareWastageItem.copy(
                    imageList = productImageList.toList()
                )
            )
        }
    }

    override fun onTriggerEvent(event: IViewEvent) {}

    /**
     * Loads a ready item back into the form and sets editIndex, so the next
     * onAddProductReadyWastageList overwrites this entry instead of adding one. The index must be
     * valid, because the list lookup is unguarded.
     */
    fun onEditItem(index: Int) {
        val readyItem = wastageItemList[index]
        setState {
            currentState.copy(
                prepareWastageItem = WastageTransferItem(
                    imageList = readyItem.imageList,
                    productDetail = readyItem.productDetail
                ),
                productDetail = readyItem.productDetail,
                productCode = readyItem.productDetail?.productCode,
                amount = readyItem.productDetail?.amount,
                description = readyItem.description,
                selectedReason = readyItem.reason,
                editIndex = index
            )
        }
    }

    fun onProductAmountChange(value: String) {
        setState {
            currentState.copy(amount = value)
        }
    }

    /**
     * A new code drops the previously prepared product, so a stale product cannot be added under
     * the new code. The init collector then looks the new code up.
     */
    fun onProductCodeChange(productCode: String) {
        setState {
            currentState.copy(
                productCode = productCode,
                prepareWastageItem = currentState.prepareWastageItem.copy(
                    productDetail = null
                )
            )
        }
    }

    /**
     * Indexes outside the list are ignored, but the state is still republished. The item is
     * replaced by a copy with the new amount.
     */
    fun onReadyProductListAmountChange(index: Int, value: String) {
        if (wastageItemList.size > index) {
            wastageItemList[index] = wastageItemList[index].copy(
                productDetail = wastageItemList[index].productDetail?.copy(
                    amount = value
                )
            )
        }

        setState {
            currentState.copy(readyToWastageItemList = wastageItemList.toList())
        }
    }

    fun onWastageReasonsClick() {
        setState {
            currentState.copy(modalState = WastageRegisterModalState.SELECT_RESPONSIBLE_TITLE)
        }
        setEvent(WastageRegisterViewEvent.ShowModal.INSTANCE)
    }

    /**
     * Moves the looked-up productDetail into the prepared item and clears it from the state. With
     * false, productCode, which the init collector watches, is left as typed, so this call does
     * not change it. Nothing happens if no product has been looked up.
     */
    fun prepareProductItemAdd(isChangeProductCode: Boolean = true) {
        currentState.productDetail?.let { productDetail ->
            setState {
                currentState.copy(
                    prepareWastageItem = currentState.prepareWastageItem.copy(
                        productDetail = productDetail
                    ),
                    productCode = if (isChangeProductCode) productDetail.productCode else currentState.productCode,
                    productDetail = null
                )
            }
        }
    }

    /**
     * Returns true when nothing is waiting in the ready list, so the caller may leave at once.
     * Otherwise it shows a confirmation dialog and returns false.
     */
    fun showDialogNavigateToBack(): Boolean {
        if (currentState.readyToWastageItemList.isNullOrEmpty().not()) {
            setState {
                currentState.copy(
                    modalState = WastageRegisterModalState.NAVIGATE_TO_BACK_DIALOG,
                    errorMessage = null
                )
            }
            setEvent(WastageRegisterViewEvent.ShowModal.INSTANCE)
        } else {
            return true
        }
        return false
    }
}
