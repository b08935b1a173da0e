/*
 * Reducer for a failed product load: it ends loading and opens a friendly-message modal when the
 * API error carries a message.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsResponse
import com.a101.sys.data.remote.utils.DataState

class SetInventoryProductsError(
    private val dataState: DataState<AsdosLiveInventoryGetInventoryProductsResponse>,
): (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    /**
     * The cast requires a DataState.Error; with no apiError or no friendlyMessage, modalState is
     * reset to None rather than left as it was.
     */
    override fun invoke(state: AsdosInventoryRegisterViewState) = state.copy(
        isLoading = false,
        modalState = (dataState as DataState.Error).apiError?.friendlyMessage?.run(AsdosInventoryRegisterModalState::FriendlyMessage)
            ?: AsdosInventoryRegisterModalState.None,
    )
}
