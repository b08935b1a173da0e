/*
 * Single shared reducer that turns the loading indicator on; CreateErrorStateUpdate is one reducer
 * here that turns it off again.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal object ShowLoadingStateUpdate : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            isLoading = true
        )
    }

}
