/*
 * Reducer that stores the given code in searchText unchanged; unlike SearchTextChangedStateUpdate,
 * it neither strips non-digits nor touches other flags.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal class ProductItemStateUpdate(private val code: String) :
    Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            searchText = code
        )
    }

}
