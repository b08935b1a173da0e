/*
 * Loads and holds the order item chosen on the order detail screen. onProductClick stores the item
 * in state. getProductItem then fetches product details by code only when that item has no image
 * link. It copies the first result's image and amount into the selected item, and toggles
 * isLoading as the repository flow emits loading, success or error.
 */
package com.a101.sys.features.screen.order.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WastageRepository
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.wastage.register.WastageProductData

import kotlinx.coroutines.launch

class OrderDetailViewModel(val wastageRepository: WastageRepository, savedStateHandle: SavedStateHandle) :
    BaseViewModel<OrderDetailViewState, AssistedOrderViewEvent>() {

    /**
     * Events are not handled; state changes only through the two public methods below.
     */
    override fun onTriggerEvent(event: AssistedOrderViewEvent) {}

    override fun createInitialState(): OrderDetailViewState {
        return OrderDetailViewState()
    }

    fun getProductItem(code: String) {
        viewModelScope.launch {
            // The fetch is skipped when the image is already known; with no item selected,
            // imageLink is null, so the request still runs.
            if (getCurrentState().selectedItem?.imageLink.isNullOrBlank()) {
                val requestList = arrayListOf(ProductDetailRequestItem(code))
                wastageRepository.getProductDetail(requestList).collect { response ->
                    when (response) {
                        is DataState.Success -> {

                            // Only the first returned product is used; an empty list just ends
                            // loading.
                            val data = response.data.payload.data.firstOrNull()

                            if (data != null) {
                                val productData = WastageProductData(
                                    amount = data.amount,
                                    barcode = data.barcode,
                                    brandCode = data.brandCode,
                                    brandName = data.brandName,
                                    imageLink = data.imageLink,
                                    measurementUnit = data.measurementUnit,
                                    productCode = data.productCode,
                                    productName = data.productName,
                                    storageCondition = data.storageCondition,
                                    isFocusValue = false
                                )
                                setState {
                                    val currentState = getCurrentState()
                                    // apply mutates the existing item in place, so the copied
                                    // state holds the same object; if the selection is null at
                                    // this point, updatedItem is null too.
                                    val updatedItem = getCurrentState().selectedItem?.apply {
                                        this.imageLink = productData.imageLink
                                        this.salePrice = productData.amount
                                    }
                                    currentState.copy(selectedItem = updatedItem, isLoading = false)
                                }
                            } else {
                                setState { getCurrentState().copy(isLoading = false) }
                            }
                        }
                        is DataState.Error -> {
                            setState { getCurrentState().copy(isLoading = false) }
                        }
                        is DataState.Loading -> {
                            // Loading sets the flag; both success branches and Error clear it
                            // again.
                            setState { getCurrentState().copy(isLoading = true) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the selection; image and price stay as they are until getProductItem runs for
     * it.
     */
    fun onProductClick(item: GetOrderResponse.Payload.Item?) {
        viewModelScope.launch {
            setState {
                getCurrentState().copy(selectedItem = item)
            }
        }
    }
}
