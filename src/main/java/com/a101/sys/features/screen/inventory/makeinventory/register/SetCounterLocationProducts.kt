/*
 * Reducer that swaps in a product list updated for counter locations; it writes only list, so
 * filteredList keeps its previous contents.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem

class SetCounterLocationProducts(
    private val updatedList: List<AsdosLiveInventoryGetInventoryProductsItem>
) : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState) =
        state.copy(
            list = updatedList
        )
}
