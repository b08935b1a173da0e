/*
 * Reducer for freshly loaded products: it ends loading and puts the same list into both list and
 * filteredList, which drops any earlier filtering.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem

class SetInventoryProducts(
    private val list: List<AsdosLiveInventoryGetInventoryProductsItem>
) : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState) = state
        .copy(isLoading = false,list = list,filteredList= list)
}
