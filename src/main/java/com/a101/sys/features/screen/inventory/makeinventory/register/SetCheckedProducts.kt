/*
 * Reducer that replaces the view state's list with an updated product list, leaving filteredList
 * and every other field untouched.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem

class SetCheckedProducts(
    private val updatedList: List<AsdosLiveInventoryGetInventoryProductsItem>
) : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState) =
        state.copy(
            list = updatedList
        )
}
