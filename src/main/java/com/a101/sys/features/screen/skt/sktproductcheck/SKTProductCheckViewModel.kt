/*
 * Holds the product-check screen state. On creation it reads five SKT feature switches in
 * viewModelScope and writes them into the state in a single update. onTriggerEvent turns the two
 * dialog events into modal state and forwards every other event through setEvent.
 */
package com.a101.sys.features.screen.skt.sktproductcheck

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.SktAction
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class SKTProductCheckViewModel(featureSwitchUseCase: FeatureSwitchUseCase) :
    BaseViewModel<SKTProductCheckViewState, SKTProductCheckViewEvent>() {
    override fun createInitialState(): SKTProductCheckViewState {
        return SKTProductCheckViewState()
    }

    override fun onTriggerEvent(event: SKTProductCheckViewEvent) {
        when (event) {
            // Dialog events are kept out of the event stream and are stored as modalState instead.
            SKTProductCheckViewEvent.ComingSoonDialog -> {
                setDialog(SKTProductCheckModalState.ComingSoonDialog)
            }
            SKTProductCheckViewEvent.DismissDialog -> {
                // Dismissing resets the modal to Unknown, the same value the state starts with.
                setDialog(SKTProductCheckModalState.Unknown)
            }
            else -> setEvent(event)
        }
    }

    init {
        // The five isEnabled calls run one after another, and every flag keeps its false default
        // until all of them finish.
        viewModelScope.launch {
            val addProductEnabled = featureSwitchUseCase.isEnabled(SktAction.AddProduct)
            val regionalEntrancesEnabled = featureSwitchUseCase.isEnabled(SktAction.RegionalEntrances)
            val itemsCloseToExpiryForRemovalEnabled =
                featureSwitchUseCase.isEnabled(SktAction.ItemsCloseToExpiryForRemoval)
            val directionsEnabled = featureSwitchUseCase.isEnabled(SktAction.Directions)
            val historyEnabled = featureSwitchUseCase.isEnabled(SktAction.History)
            // One setState applies all five flags together, so the state never holds a mix of read
            // and unread switches.
            setState {
                copy(
                    addProductEnabled = addProductEnabled,
                    regionalEntrancesEnabled = regionalEntrancesEnabled,
                    itemsCloseToExpiryForRemovalEnabled = itemsCloseToExpiryForRemovalEnabled,
                    directionsEnabled = directionsEnabled,
                    historyEnabled = historyEnabled
                )
            }
        }
    }

    /**
     * Both dialog branches use this; copy leaves the loading and feature flags as they are.
     */
    private fun setDialog(state: SKTProductCheckModalState) {
        setState {
            copy(modalState = state)
        }
    }
}
