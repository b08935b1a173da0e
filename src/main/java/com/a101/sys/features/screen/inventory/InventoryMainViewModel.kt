/*
 * Holds the inventory main screen's state, using the SKT product check state and event types. At
 * creation it reads five inventory feature switches and stores their flags in one state update.
 * The coming-soon and dismiss dialog events change the modal state here. All other events go on
 * through setEvent.
 */
package com.a101.sys.features.screen.inventory

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.InventoryAction
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckModalState
import kotlinx.coroutines.launch

class InventoryMainViewModel(
    featureSwitchUseCase: FeatureSwitchUseCase
) :
    BaseViewModel<SKTProductCheckViewState, SKTProductCheckViewEvent>() {

    override fun createInitialState(): SKTProductCheckViewState {
        return SKTProductCheckViewState()
    }

    override fun onTriggerEvent(event: SKTProductCheckViewEvent) {
        // Only the two dialog events are handled locally; any other event type reaches the else
        // branch and is emitted unchanged.
        when (event) {
            is SKTProductCheckViewEvent.ComingSoonDialog -> {
                setState { copy(modalState = SKTProductCheckModalState.ComingSoonDialog, modalMessage = event.message) }
            }

            SKTProductCheckViewEvent.DismissDialog -> {
                // Unknown acts as the no-dialog state; modalMessage is not cleared, so it keeps
                // the last message until the next ComingSoonDialog replaces it.
                setState { copy(modalState = SKTProductCheckModalState.Unknown) }
            }

            else -> setEvent(event)
        }

    }

    init {
        // The five switches are read one after another. The state is written once, after all of
        // them, so the visibility flags keep their initial values until the last read finishes.
        viewModelScope.launch {
            val createInventoryIsVisible =
                featureSwitchUseCase.isEnabled(action = InventoryAction.CreateInventoryIsVisible)
            val approveInventoryIsVisible =
                featureSwitchUseCase.isEnabled(action = InventoryAction.ApproveInventoryIsVisible)
            val planInventoryIsVisible =
                featureSwitchUseCase.isEnabled(action = InventoryAction.PlanInventoryIsVisible)
            val reportInventoryIsVisible =
                featureSwitchUseCase.isEnabled(action = InventoryAction.ReportInventoryIsVisible)
            val pastInventoryIsVisible =
                featureSwitchUseCase.isEnabled(action = InventoryAction.PastInventoryIsVisible)

            // All five flags go into a single copy, so the screen never sees some of them updated
            // and others not.
            setState {
                copy(
                    createInventoryIsVisible = createInventoryIsVisible,
                    approveInventoryIsVisible = approveInventoryIsVisible,
                    planInventoryIsVisible = planInventoryIsVisible,
                    reportInventoryIsVisible = reportInventoryIsVisible,
                    pastInventoryIsVisible = pastInventoryIsVisible
                )
            }
        }
    }
}
