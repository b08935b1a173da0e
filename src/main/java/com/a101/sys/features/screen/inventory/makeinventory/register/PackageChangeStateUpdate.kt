/*
 * Reducer that replaces the whole product list with an already updated list. It does no merging
 * itself, so the caller must pass the complete list.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem

internal class PackageChangeStateUpdate(
    private val updatedList: List<AsdosLiveInventoryGetInventoryProductsItem>
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            list = updatedList
        )
    }

}
