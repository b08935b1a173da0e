/*
 * Reads three feature switches once, when the view model is created, and copies their results into
 * the landing state as visibility flags for the three inventory options. Events handed to
 * onTriggerEvent are passed on to setEvent unchanged.
 */
package com.a101.sys.features.screen.inventory.makeinventory.landing

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.InventoryAction
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class AsdosMakingInventoryLandingViewModel(
    private val featureSwitchUseCase: FeatureSwitchUseCase
) : BaseViewModel<
        AsdosMakingInventoryLandingViewState,
        AsdosMakingInventoryLandingViewEvent
        >() {
    override fun createInitialState(): AsdosMakingInventoryLandingViewState =
        AsdosMakingInventoryLandingViewState()

    // The switches are read one after another in a single coroutine, so the state keeps its
    // all-false defaults until all three have been read.
    init {
        viewModelScope.launch {

            val isViewAsdosKismiEnvanter =
                featureSwitchUseCase.isEnabled(InventoryAction.AsdosEnvanterIsVisible)
            val isViewSurekliEnvanter =
                featureSwitchUseCase.isEnabled(InventoryAction.SurekliEnvanterIsVisible)
            val isViewParcaliEnvanter =
                featureSwitchUseCase.isEnabled(InventoryAction.ParcaliEnvanterIsVisible)

            // All three flags are written in one copy of the current state, so any other fields of
            // the state are kept.
            setState {
                copy(
                    isViewAsdosKismiEnvanter = isViewAsdosKismiEnvanter,
                    isViewSurekliEnvanter = isViewSurekliEnvanter,
                    isViewParcaliEnvanter = isViewParcaliEnvanter
                )
            }
        }
    }


    // Forwards every event to setEvent without checking its type.
    override fun onTriggerEvent(event: AsdosMakingInventoryLandingViewEvent) {
        setEvent(event)
    }


}
