/*
 * A sealed set of modal states for inventory registration, so a when over it can be exhaustive;
 * None stands for no dialog shown.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

sealed class AsdosInventoryRegisterModalState {
    object SendDialog : AsdosInventoryRegisterModalState()
    object SuccessDialog : AsdosInventoryRegisterModalState()
    object FailedDialog : AsdosInventoryRegisterModalState()
    object ShowInputEmptyDialog : AsdosInventoryRegisterModalState()
    object InventoryStatusErrorMessage : AsdosInventoryRegisterModalState()

    /**
     * The fully qualified name is needed because this nested class has the same simple name as the
     * data-model type it wraps.
     */
    data class FriendlyMessage(
        val message: com.a101.sys.data.model.FriendlyMessage
    ) : AsdosInventoryRegisterModalState()

    object None : AsdosInventoryRegisterModalState()
}
