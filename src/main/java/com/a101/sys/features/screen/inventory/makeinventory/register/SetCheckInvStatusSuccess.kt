/*
 * Reducer for a successful status check: it stops loading and clears any friendly message left by
 * an earlier error.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

object SetCheckInvStatusSuccess : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState) = state.copy(
        isLoading = false,
        friendlyMessage = null,
    )
}
