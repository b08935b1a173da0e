/*
 * Reducer used when the checked inventory status differs from the screen's status; it opens the
 * status-error modal and changes nothing else.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

object ShowInventoryStatusError : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState) = state.copy(
        modalState = AsdosInventoryRegisterModalState.InventoryStatusErrorMessage
    )
}
