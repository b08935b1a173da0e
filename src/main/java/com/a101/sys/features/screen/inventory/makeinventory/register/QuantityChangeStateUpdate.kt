/*
 * Reducer that replaces the product list with the caller's already updated list. It does the same
 * list swap as PackageChangeStateUpdate and does no merging of its own.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem

internal class QuantityChangeStateUpdate(
    private val updatedList: List<AsdosLiveInventoryGetInventoryProductsItem>
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            list = updatedList
        )
    }

}
