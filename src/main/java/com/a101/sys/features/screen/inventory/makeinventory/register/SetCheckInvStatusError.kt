/*
 * Reducer for a failed status check: it ends loading and stores the API error's friendly message,
 * or null when the error has none.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusResponse
import com.a101.sys.data.remote.utils.DataState

class SetCheckInvStatusError(
    private val dataState: DataState<AsdosLiveInventoryCheckInventoryStatusResponse>
) : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    /**
     * The cast requires a DataState.Error, although the constructor accepts any DataState.
     */
    override fun invoke(state: AsdosInventoryRegisterViewState) = state.copy(
        isLoading = false,
        friendlyMessage = (dataState as DataState.Error).apiError?.friendlyMessage,
    )
}
