/*
 * Single shared reducer that closes any open modal by resetting modalState to None; all other
 * fields carry over.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal object HideModalStateUpdate : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            modalState = AsdosInventoryRegisterModalState.None
        )
    }

}
