/*
 * Reducer that opens the empty-input dialog by setting modalState, leaving the product lists and
 * loading flag as they are.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

object ShowEmptyListDialog : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState) = state.copy(
        modalState = AsdosInventoryRegisterModalState.ShowInputEmptyDialog
    )
}
