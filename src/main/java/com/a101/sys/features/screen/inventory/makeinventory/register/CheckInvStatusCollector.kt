/*
 * Turns each state of the inventory-status check flow into a reducer on the register view model.
 * An error stores the API friendly message, loading raises the loading flag, and success clears
 * both before the response payload goes to the supplied callback.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusPayload
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class CheckInvStatusCollector(
    private val model: AsdosInventoryRegisterViewModel,
    private val onResult: (payload: AsdosLiveInventoryCheckInventoryStatusPayload) -> Unit

) : FlowCollector<DataState<AsdosLiveInventoryCheckInventoryStatusResponse>> {
    override suspend fun emit(state: DataState<AsdosLiveInventoryCheckInventoryStatusResponse>) {
        when (state) {
            is DataState.Error -> {
                model.setState(
                    SetCheckInvStatusError(state)
                )
            }

            is DataState.Loading -> {
                model.setState(SetCheckInvStatusLoading)

            }

            is DataState.Success -> {
                model.setState(SetCheckInvStatusSuccess)

                // The callback is called only after the success reducer has been passed to
                // setState, and never for Loading or Error states.
                onResult(
                    state.data.payload
                )

            }
        }
    }
}
