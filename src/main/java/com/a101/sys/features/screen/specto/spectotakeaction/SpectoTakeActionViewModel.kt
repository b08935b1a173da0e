package com.a101.sys.features.screen.specto.spectotakeaction

import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel

class SpectoTakeActionViewModel :
    BaseViewModel<SpectoTakeActionViewState, IViewEvent>() {

    /**
     * The state starts from its constructor defaults, the same values the screen preview renders.
     */
    override fun createInitialState(): SpectoTakeActionViewState {
        return SpectoTakeActionViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {}
}
