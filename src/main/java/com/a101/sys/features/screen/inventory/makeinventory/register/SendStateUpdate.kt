/*
 * Single shared reducer that clears the error item set, the focused item and the focused field,
 * undoing what ShowInputEmptyDialogStateUpdate sets.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal object SendStateUpdate : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            itemsWithError = emptySet(),
            focusItemId = null,
            focusField = null
        )
    }

}
