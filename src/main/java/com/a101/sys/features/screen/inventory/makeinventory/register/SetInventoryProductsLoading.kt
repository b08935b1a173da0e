/*
 * Reducer for the start of a product load: it only raises isLoading and keeps the current lists
 * and modal.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

object SetInventoryProductsLoading : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState = state
        .copy(
            isLoading = true,
        )
}
