/*
 * Sends the queued wastage items for approval and tracks the request in WastageRegisterViewState.
 * registerWastage checks the current state first, then collects the use case flow, mapping Loading
 * to isLoading, Success to a saved modal state followed by a ShowModal event, and any other result
 * to the end of loading.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.wastage.RegisterWastageUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.wastage.register.WastageRegisterModalState
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewEvent
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WastageRegisterSendApprovalViewModel(private val registerWastageUseCase: RegisterWastageUseCase):
    BaseViewModel<WastageRegisterViewState, WastageRegisterViewEvent>() {
    override fun onTriggerEvent(event: WastageRegisterViewEvent) {

    }



    override fun createInitialState(): WastageRegisterViewState {
        return WastageRegisterViewState()
    }

    fun registerWastage() {
        // Without a store code or an item list the call simply returns, with no state change and
        // no event.
        val storeCode = currentState.storeCode ?: return
        val readyToWastageItemList = currentState.readyToWastageItemList ?: return
        // every item needs an amount before it can be sent
        if (readyToWastageItemList.firstOrNull { it.productDetail?.amount.isNullOrBlank() } != null) return
        viewModelScope.launch {
            registerWastageUseCase(readyToWastageItemList,storeCode).collect{
                if (it is DataState.Success){
                    setState {
                        currentState.copy(isLoading = false, modalState = WastageRegisterModalState.SAVED_SUCCESSFULLY)
                    }
                    // The state with SAVED_SUCCESSFULLY is set first, and the ShowModal event is
                    // sent 200 ms later.
                    delay(200)
                    setEvent(WastageRegisterViewEvent.ShowModal.INSTANCE)
                } else if (it is DataState.Loading){
                    // Any other state than Success or Loading ends the loading state.
                    setState {
                        currentState.copy(isLoading = true)
                    }
                } else {
                    setState {
                        currentState.copy(isLoading = false)
                    }
                }
            }
        }
    }


}
