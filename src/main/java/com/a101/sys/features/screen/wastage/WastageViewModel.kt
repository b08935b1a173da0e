/*
 * Reads three feature switches, for wastage entry, confirmation and listing, when the view model
 * is created. It then publishes them together as visibility flags in WastageViewState.
 */
package com.a101.sys.features.screen.wastage

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.WastageAction
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class WastageViewModel(
    val featureSwitchUseCase: FeatureSwitchUseCase
) :
    BaseViewModel<WastageViewState, IViewEvent>() {

    override fun createInitialState(): WastageViewState = WastageViewState()

    init {
        // The switches are queried one after another, and state is set only once all three return,
        // so every flag keeps its false default until then.
        viewModelScope.launch {
            val isVisibleEntry = featureSwitchUseCase.isEnabled(WastageAction.Entry)
            val isVisibleConfirm = featureSwitchUseCase.isEnabled(WastageAction.Confirmation)
            val isVisibleListing = featureSwitchUseCase.isEnabled(WastageAction.Listing)
            setState {
                // copy is called positionally, so the argument order must match the field order
                // declared in WastageViewState.
                currentState.copy(isVisibleEntry, isVisibleConfirm, isVisibleListing)
            }
        }
    }

    override fun onTriggerEvent(event: IViewEvent) {
        TODO("Not yet implemented")
    }
}
