/*
 * Builds the store transfer menu by keeping the menu entries whose action the feature switch
 * reports as enabled, then publishes them in the view state. The list is loaded once from init, in
 * a coroutine on viewModelScope, and events change nothing.
 */
package com.a101.sys.features.screen.storetransfer

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class StoreTransferMenuViewModel(
    private val featureSwitchUseCase: FeatureSwitchUseCase
) :BaseViewModel<StoreTransferMenuViewState,IViewEvent>(){

    override fun createInitialState(): StoreTransferMenuViewState = StoreTransferMenuViewState()

    init {
        getList()
    }

    fun getList() = viewModelScope.launch {
        val list = mutableListOf<StoreTransferMenuItems>()
        // Entries keep their enum declaration order.
        StoreTransferMenuItems.values().forEach {
            if (featureSwitchUseCase.isEnabled(it.action)) {
                list.add(it)
            }
        }
        setState { copy(storeTransferMenuList = list) }
    }

    override fun onTriggerEvent(event: IViewEvent) {
        //Empty
    }
}
