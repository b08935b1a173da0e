/*
 * Holds the state for the SPECTO detail screen. BaseViewModel takes its starting state from
 * createInitialState, which here returns a default SpectoDetailViewState.
 */
package com.a101.sys.features.screen.specto.spectodetail

import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel

class SpectoDetailViewModel : BaseViewModel<SpectoDetailViewState, IViewEvent>() {
    override fun createInitialState(): SpectoDetailViewState {
        return SpectoDetailViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {
    }
}
