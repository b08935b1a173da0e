/*
 * Reducer that switches between barcode and non-barcode search, using the isBarcode flag of an
 * OnSearchRadioChange event.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal class SearchRadioChangeStateUpdate(
    private val event: AsdosInventoryRegisterViewEvent
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        // Any other event type makes this cast throw.
        val casted = event as AsdosInventoryRegisterViewEvent.OnSearchRadioChange
        return current.copy(
            isBarcode = casted.isBarcode
        )
    }

}
