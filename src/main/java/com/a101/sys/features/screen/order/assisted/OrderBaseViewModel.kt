/*
 * Holds the order screen logic shared by its subclasses, keeping all screen data in
 * AssistedOrderViewState through BaseViewModel's currentState and setState. Setters update single
 * flags. The list helpers derive filtered copies and counts from the stored newList and
 * searchList, so those lists must already be in state before they are called. postOrder reads the
 * stored user, builds a PostOrderData from the current state, and collects the use case flow. It
 * turns each Loading, Error and Success emission into state changes and, for results, a ShowModal
 * event.
 */
package com.a101.sys.features.screen.order.assisted

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.orders.PostOrdersUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedDialogState
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedModalState
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedOrderViewEvent
import com.a101.sys.features.screen.order.assisted.components.enums.PostOrderData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.google.gson.Gson

abstract class OrderBaseViewModel(
    private val postOrdersUseCase: PostOrdersUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel<AssistedOrderViewState, AssistedOrderViewEvent>() {

    fun setTopData(topData: GetOrderResponse.Payload.TopData?) {
        setState { currentState.copy(topData = topData) }
    }

    /**
     * Writes the selected item's quantities into the existing topData object in place and stores
     * it again. If topData is null, nothing is copied, and null is both stored and returned.
     */
    fun setTopData(data: GetOrderResponse.Payload.Item?): GetOrderResponse.Payload.TopData? {
        val mTopData = currentState.topData

        mTopData?.let {
            it.topPackage = data?.unitPerPackage.toString()
            it.openOrder = data?.openOrderQuantity
            it.last10Sales = data?.last10DaysSales
            it.suggestedOrderQuantity = data?.suggestedOrderQuantity
            it.orderQuantity = data?.orderQuantity
        }
        setState { currentState.copy(topData = mTopData) }

        return mTopData
    }

    /**
     * When the query is null or blank, this counts items whose order or suggested quantity is
     * above zero. Otherwise it counts newList items whose name or product code contains the query
     * ignoring case, or whose barcode contains it exactly. For example, query "ab" matches the
     * name "Abc", but only a barcode containing "ab" in that case. This count reads newList, while
     * getSearchList reads searchList for non-blank queries, so the two results can differ.
     */
    fun getListSize(query: String?): Int {
        return if (query.isNullOrBlank()) {
            currentState.newList?.filter {
                it.orderQuantity.isGreaterZero || it.suggestedOrderQuantity.isGreaterZero
            }?.size ?: 0
        } else {
            currentState.newList?.filter {
                (it.productName?.contains(query, ignoreCase = true) == true) ||
                        (it.barcode?.contains(query) == true) ||
                        (it.productCode?.contains(query, ignoreCase = true) == true)
            }?.size ?: 0
        }
    }

    /**
     * Returns a new ArrayList copy of the filtered items, or null when the source list is null.
     */
    fun getSearchList(query: String?): ArrayList<GetOrderResponse.Payload.Item>? {

        val newList = if (query.isNullOrBlank()) {
            currentState.newList?.filter {
                it.orderQuantity.isGreaterZero || it.suggestedOrderQuantity.isGreaterZero
            }
        } else {
            currentState.searchList?.filter {
                (it.productName?.contains(query, ignoreCase = true) == true) ||
                        (it.barcode?.contains(query) == true) ||
                        (it.productCode?.contains(query, ignoreCase = true) == true)
            }
        }

        return newList?.let { items ->
            arrayListOf<GetOrderResponse.Payload.Item>().apply {
                this.addAll(items)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        setState { currentState.copy(isLoading = loading) }
    }

    fun onChangeColorDisplayValue(enable: Boolean) {
        setState { currentState.copy(isColorDisplay = enable) }
    }

    fun onChangeDisplayValue(enable: Boolean) {
        // The display toggle is ignored while newList is null or empty.
        if ((currentState.newList?.size ?: 0) > 0) {
            setState { currentState.copy(isDisplay = enable) }
        }
    }

    fun onDialogDismiss() {
        setState { currentState.copy(showDialog = false, dialogState = AssistedDialogState.NONE) }
    }

    fun onDialogPositiveClick() {
        when (currentState.dialogState) {
            AssistedDialogState.NONE -> {}
            AssistedDialogState.ZERO_AMOUNT_WARNING -> {}
            AssistedDialogState.PERCENTAGE_WARNING -> {}
            AssistedDialogState.DELETE_WARNING -> {}
            AssistedDialogState.INTERNET_CONNECTION_WARNING -> {}
        }

        // The dialog state is reset to NONE after any positive click, so a later click or dismiss
        // does not act on a stale dialog.
        setState { currentState.copy(showDialog = false, dialogState = AssistedDialogState.NONE) }
    }

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState { currentState.copy(searchText = query) }
        }
    }

    fun postOrder() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            // Suspends until the DataStore user flow emits once, then parses that JSON into the
            // user object to get its region code.
            val dataStoreUser = Gson().fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java) as UserMeDomain

            // Missing topData fields fall back to 0, and limit and descrease are converted with
            // toInt. The whole newList is sent, not the filtered view.
            val order = PostOrderData(
                StoreCode = currentState.storeCode,
                RegionCode = dataStoreUser.regionCode,
                AlterationQuantity = currentState.topData?.leftAlteration ?: 0,
                TotalAlterationRight = currentState.topData?.alteration ?: 0,
                LimitationQuantity = currentState.topData?.limitLeft ?: 0,
                TotalLimitRight = currentState.topData?.limit?.toInt() ?: 0,
                DecreaseQuantity = currentState.topData?.leftDescrease ?: 0,
                DecreaseTotal = currentState.topData?.descrease?.toInt() ?: 0,
                OrderItems = currentState.newList ?: emptyList()
            )

            // Collects until the use case flow completes, so isLoading stays true through any
            // Loading emissions.
            postOrdersUseCase.invoke(order).collect { state ->
                when (state) {
                    is DataState.Loading -> setState {
                        currentState.copy(
                            isLoading = true
                        )
                    }

                    is DataState.Error -> {
                        // Title and message stay null when the API error carries no friendly
                        // message.
                        val errorMessage = state.apiError?.friendlyMessage?.message
                        val errorTitle = state.apiError?.friendlyMessage?.title
                        setState {
                            currentState.copy(
                                isLoading = false,
                                assistedModalState = AssistedModalState.ORDER_FAIL,
                                error = errorMessage,
                                title = errorTitle
                            )
                        }
                        // The modal state is set before the event, so the modal shown reads
                        // ORDER_FAIL together with the error text.
                        setEvent(AssistedOrderViewEvent.ShowModal.INSTANCE)
                    }

                    is DataState.Success -> {
                        setState {
                            currentState.copy(
                                isLoading = false,
                                assistedModalState = AssistedModalState.ORDER_SUCCESS
                            )
                        }
                        // As with errors, the modal is triggered only after ORDER_SUCCESS is
                        // stored.
                        setEvent(AssistedOrderViewEvent.ShowModal.INSTANCE)
                    }
                }
            }
        }
    }
}

/**
 * Parses the string as an Int, so "5" gives true while "0" gives false. A string that is not a
 * whole number makes toInt throw NumberFormatException.
 */
val String?.isGreaterZero: Boolean
    // a null value counts as zero
    get() = (this?.toInt() ?: 0) > 0
