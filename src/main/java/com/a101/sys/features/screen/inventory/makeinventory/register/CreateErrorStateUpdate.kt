/*
 * Reduces the view state after a failed create/update request: loading stops and the modal is
 * chosen from the error payload, while every other field carries over through copy.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCreateUpdateResponse
import com.a101.sys.data.remote.utils.DataState

internal class CreateErrorStateUpdate(
    private val state: DataState<AsdosLiveInventoryCreateUpdateResponse>
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        // Callers must pass a DataState.Error, because any other state makes this cast throw; the
        // cast also smart-casts state so that apiError can be read below.
        state as DataState.Error
        return current.copy(
            isLoading = false,
            // Show the API's friendly message if there is one, otherwise close the modal
            modalState = if (state.apiError?.friendlyMessage != null) {
                AsdosInventoryRegisterModalState.FriendlyMessage(
                    message = state.apiError.friendlyMessage
                )
            } else AsdosInventoryRegisterModalState.None,
        )
    }

}
