package com.a101.sys.features.screen.order.assisted

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.orders.GetOrdersUseCase
import com.a101.sys.domain.usecase.orders.PostOrdersUseCase
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedOrderViewEvent
import com.a101.sys.features.screen.order.assisted.components.enums.StorageTypeEnum
import kotlinx.coroutines.launch

/**
 * The suggested order of one store (route argument storeCode): loads it, keeps the rights left in
 * topData in step with the +/- clicks on the rows, and posts it through OrderBaseViewModel.
 */
class AssistedOrderViewModel(
    private val getOrdersUseCase: GetOrdersUseCase,
    postOrdersUseCase: PostOrdersUseCase,
    dataStoreManager: DataStoreManager,
    savedStateHandle: SavedStateHandle
) : OrderBaseViewModel(postOrdersUseCase, dataStoreManager) {

    override fun createInitialState() = AssistedOrderViewState()

    override fun onTriggerEvent(event: AssistedOrderViewEvent) {}

    init {
        savedStateHandle.get<String>("storeCode")?.let { getOrders(it) }
    }

    fun getOrders(storeCode: String) {
        setState { currentState.copy(storeCode = storeCode) }
        viewModelScope.launch {
            getOrdersUseCase(storeCode).collect { state ->
                when (state) {
                    is DataState.Loading -> setLoading(true)
                    is DataState.Error -> setState {
                        currentState.copy(
                            isLoading = false,
                            error = state.apiError?.friendlyMessage?.message,
                            title = state.apiError?.friendlyMessage?.title
                        )
                    }
                    is DataState.Success -> {
                        val items = state.data.payload?.items.orEmpty()
                        setState {
                            currentState.copy(
                                isLoading = false,
                                orderData = state.data,
                                suggestOrderData = state.data,
                                newList = ArrayList(items),
                                searchList = ArrayList(items),
                                topData = state.data.payload?.topData
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the item and shows its numbers in the top section; with goDetail the detail screen
     * opens (GoDetail event).
     */
    fun onProductClick(item: GetOrderResponse.Payload.Item?, goDetail: Boolean = false) {
        setState { currentState.copy(selectedItem = item) }
        setTopData(item)
        if (goDetail) setEvent(AssistedOrderViewEvent.GoDetail.INSTANCE)
    }

    /**
     * The item handed back by the label check screen replaces the list item with the same product
     * code, or is added to the list.
     */
    fun findAndChangeListItem2(item: GetOrderResponse.Payload.Item, limitExceed: Boolean) {
        val list = currentState.newList ?: arrayListOf()
        val index = list.indexOfFirst { it.productCode == item.productCode }
        val count = item.orderQuantity?.toIntOrNull() ?: 0
        if (index >= 0) list[index] = item else list.add(item)
        resetAlteration(item, count)
        resetDecrease(item, count)
        calcAlteration(item, count)
        calcDecrease(item, count)
        resetLimit(item, count)
        if (limitExceed) calcLimit(item, count)
        setState { currentState.copy(newList = list, newAdded = item, isChanged = true) }
    }

    private fun suggested(item: GetOrderResponse.Payload.Item?) = item?.suggestedOrderQuantity?.toIntOrNull() ?: 0

    private fun updateTopData(block: GetOrderResponse.Payload.TopData.() -> Unit) {
        val topData = currentState.topData?.copy()?.apply(block) ?: return
        setState { currentState.copy(topData = topData, isChanged = true) }
    }

    // The category right a decrease of this item spends, by storage condition.
    private fun GetOrderResponse.Payload.TopData.changeCategoryLeft(item: GetOrderResponse.Payload.Item, by: Int) {
        when (item.storageConditionId) {
            StorageTypeEnum.BREAD.id -> breadLeft = (breadLeft ?: 0) + by
            StorageTypeEnum.ETTAVUK.id -> meatAndChickenLeft = (meatAndChickenLeft ?: 0) + by
            StorageTypeEnum.MEYVESEBZE.id -> fruitandVegetableLeft = (fruitandVegetableLeft ?: 0) + by
            StorageTypeEnum.MEYBESEBZE_SOGUK.id -> fruitandVegetableColdLeft = (fruitandVegetableColdLeft ?: 0) + by
        }
    }

    /** Going above the suggestion spends one alteration right per item. Returns the count. */
    fun calcAlteration(item: GetOrderResponse.Payload.Item?, count: Int): Int {
        if (item != null && item.isQuantityAltered != true && count > suggested(item)) {
            item.isQuantityAltered = true
            updateTopData { leftAlteration = (leftAlteration ?: 0) - 1 }
        }
        return count
    }

    /** Back at or below the suggestion, the alteration right comes back. */
    fun resetAlteration(item: GetOrderResponse.Payload.Item?, count: Int) {
        if (item != null && item.isQuantityAltered == true && count <= suggested(item)) {
            item.isQuantityAltered = false
            updateTopData { leftAlteration = (leftAlteration ?: 0) + 1 }
        }
    }

    /** Going below the suggestion spends one decrease right (and one of its category). */
    fun calcDecrease(item: GetOrderResponse.Payload.Item?, count: Int): Int {
        if (item != null && item.isQuantityDecreased != true && count < suggested(item)) {
            item.isQuantityDecreased = true
            updateTopData {
                leftDescrease = (leftDescrease ?: 0) - 1
                changeCategoryLeft(item, -1)
            }
        }
        return count
    }

    /** Back at or above the suggestion, the decrease rights come back. */
    fun resetDecrease(item: GetOrderResponse.Payload.Item?, count: Int) {
        if (item != null && item.isQuantityDecreased == true && count >= suggested(item)) {
            item.isQuantityDecreased = false
            updateTopData {
                leftDescrease = (leftDescrease ?: 0) + 1
                changeCategoryLeft(item, 1)
            }
        }
    }

    /** Going above the item's restriction limit spends one limit right. */
    fun calcLimit(item: GetOrderResponse.Payload.Item?, count: Int) {
        if (item != null && item.isLimitOverLoad != true && count > (item.increaseRestrictionLimit ?: 0)) {
            item.isLimitOverLoad = true
            updateTopData { limitLeft = (limitLeft ?: 0) - 1 }
        }
    }

    /** Back within the restriction limit, the limit right comes back. */
    fun resetLimit(item: GetOrderResponse.Payload.Item?, count: Int) {
        if (item != null && item.isLimitOverLoad == true && count <= (item.increaseRestrictionLimit ?: 0)) {
            item.isLimitOverLoad = false
            updateTopData { limitLeft = (limitLeft ?: 0) + 1 }
        }
    }
}
