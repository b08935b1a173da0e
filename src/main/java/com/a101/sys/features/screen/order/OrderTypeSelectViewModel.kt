/*
 * Drives the order-type selection screen. On creation it loads the user's permissions into the
 * assisted and unassisted flags and takes a store code from the saved arguments. Choosing a type
 * runs an order check for that store code and turns the returned status into a navigation, modal
 * or error event. Loading and result fields in state are updated along the way.
 */
package com.a101.sys.features.screen.order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.orders.CheckOrdersUseCase
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.functions.functionsIsExist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderTypeSelectViewModel(
    private val getUserMeUseCase: GetUserMeUseCase,
    private val checkOrdersUseCase: CheckOrdersUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OrderTypeSelectViewState, OrderTypeSelectViewEvent>() {
    init {
        userMe()
        // The key is absent when no argument was passed, so storeCode keeps its empty default
        // until setStoreCode is called.
        val storeCode: String? = savedStateHandle.get("storeCode")
        storeCode?.let {
            setState { currentState.copy(storeCode = it) }
        }
    }

    override fun onTriggerEvent(event: OrderTypeSelectViewEvent) {

    }

    override fun createInitialState(): OrderTypeSelectViewState {
        return OrderTypeSelectViewState()
    }

    private fun userMe() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission recomputes both flags from the permissions; a null userMeDomain passes
            // null permissions to functionsIsExist.
            getUserMeUseCase.invoke().collect {
                setState {
                    currentState.copy(
                        assistedOrder = functionsIsExist(it.userMeDomain?.permissions, "order_view_assisted"),
                        unAssistedOrder = functionsIsExist(it.userMeDomain?.permissions, "order_view_default")
                    )
                }
            }
        }
    }

    fun onOrderTypeSelected(orderType: OrderType) {
        viewModelScope.launch(Dispatchers.IO) {
            // Read once per call, so a later setStoreCode does not change a check already running;
            // an unset code is sent as an empty string.
            val pos = currentState.storeCode
            checkOrdersUseCase.invoke(pos).collect {
                when (it) {
                    is DataState.Loading -> {
                        setState { currentState.copy(loading = true) }
                    }

                    is DataState.Success -> {
                        // Resets dataState to the initial null, which clears a previous error. The
                        // result is stored even when no event follows.
                        setState { currentState.copy(checkOrders = it.data.payload?.result, dataState = createInitialState().dataState, loading = false) }
                        // Only status "0" navigates and only "2" opens the modal; any other status
                        // or a null result just updates state.
                        if (it.data.payload?.result?.orderStatus == "0") {
                            // OrderType values not listed here fall to the empty branch, so no
                            // event is emitted.
                            when (orderType) {
                                OrderType.ASSISTED -> setEvent(OrderTypeSelectViewEvent.NavigateToAssistedOrder.INSTANCE)
                                OrderType.UNASSISTED -> setEvent(OrderTypeSelectViewEvent.NavigateToUnassistedOrder.INSTANCE)
                                else -> {}
                            }
                        } else if (it.data.payload?.result?.orderStatus == "2") {
                            setEvent(OrderTypeSelectViewEvent.ShowModal.INSTANCE)
                        }
                    }

                    is DataState.Error -> {
                        // The error is kept in state as well as emitted, so it stays in dataState
                        // until a later success resets it.
                        setState { currentState.copy(dataState = OrderTypeSelectViewEvent.ShowError.INSTANCE, loading = false) }
                        setEvent(OrderTypeSelectViewEvent.ShowError.INSTANCE)
                    }

                    else -> {}
                }
            }
        }
    }

    fun setStoreCode(storeCode: String) {
        setState { currentState.copy(storeCode = storeCode) }
    }
}
