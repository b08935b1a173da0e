/*
 * Reducer that shows or hides the barcode camera screen, using the flag carried by an
 * OnNavigateBarcodeCamera event.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal class NavigateBarcodeCameraStateUpdate(
    private val event: AsdosInventoryRegisterViewEvent
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        // Any other event type makes this cast throw.
        val casted = event as AsdosInventoryRegisterViewEvent.OnNavigateBarcodeCamera
        return current.copy(
            isBarcodeScreenShow = casted.state
        )
    }

}
