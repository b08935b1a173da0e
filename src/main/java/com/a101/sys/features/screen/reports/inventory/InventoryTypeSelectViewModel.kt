/*
 * Backs the inventory type chooser. On construction it copies the "storeCode" navigation argument
 * into the state, then collects the current user's profile on the IO dispatcher. Two permission
 * names from that profile are mapped onto the cumulative and seasonal flags that the screen reads.
 * Incoming view events are ignored, and onOrderTypeSelected only emits navigation events.
 */
package com.a101.sys.features.screen.reports.inventory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.functions.functionsIsExist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InventoryTypeSelectViewModel(
    private val getUserMeUseCase: GetUserMeUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<InventoryTypeSelectViewState, InventoryTypeSelectViewEvent>() {

    init {
        // A missing argument falls back to an empty string, which matches the state's default.
        val code = savedStateHandle.get<String>("storeCode") ?: ""
        setState {
            getCurrentState().copy(
                storeCode = code
            )
        }
        // This runs after storeCode is set, and its updates copy the current state, so the store
        // code survives them.
        checkUserPermissions()
    }

    override fun onTriggerEvent(event: InventoryTypeSelectViewEvent) {}

    override fun createInitialState(): InventoryTypeSelectViewState {
        return InventoryTypeSelectViewState()
    }

    private fun checkUserPermissions() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission with a non-null profile recomputes both flags, while emissions without
            // a profile leave the previous flags unchanged.
            getUserMeUseCase().collect { state ->
                val userMeDomain = state.userMeDomain
                if(userMeDomain != null) {
                    setState {
                        getCurrentState().copy(
                            cumulative = functionsIsExist(
                                userMeDomain.permissions,
                                "Kumule_Envanter"
                            ),
                            seasonal = functionsIsExist(userMeDomain.permissions, "Aylik_Envanter"),
                        )
                    }
                }
            }
        }
    }

    /**
     * Each of the two handled order types emits its own navigation event through setEvent.
     */
    fun onOrderTypeSelected(orderType: OrderType) {
        when (orderType) {
            OrderType.UNASSISTED -> {
                setEvent(InventoryTypeSelectViewEvent.NavigateToUnassistedOrder.INSTANCE)
            }
            OrderType.ASSISTED -> {
                setEvent(InventoryTypeSelectViewEvent.NavigateToAssistedOrder.INSTANCE)
            }
        }
    }
}
