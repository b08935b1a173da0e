/*
 * Reducer for the start of the status check: it shows loading and clears any earlier friendly
 * message.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

object SetCheckInvStatusLoading : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState) = state.copy(
        isLoading = true,
        friendlyMessage = null,
    )
}
