/*
 * Reducer that swaps in a new filtered product list and keeps every other view-state field.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem

internal class FilteredListStateUpdate(
    private val filteredList: List<AsdosLiveInventoryGetInventoryProductsItem>
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // state.
        return current.copy(
            filteredList = filteredList.toMutableList()
        )
    }

}
