/*
 * Reducer that opens the empty-input dialog and records which item ids failed, along with the item
 * id and field to focus; SendStateUpdate clears these three fields again.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal class ShowInputEmptyDialogStateUpdate(
    private val errorIds: Set<String>,
    private val focusId: String,
    private val focusField: FocusField
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            modalState = AsdosInventoryRegisterModalState.ShowInputEmptyDialog,
            itemsWithError = errorIds,
            focusItemId = focusId,
            focusField = focusField
        )
    }

}
