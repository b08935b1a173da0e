/*
 * Reducer that sets the modal state carried by a ModalState view event.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal class ModalStateUpdate(
    private val event: AsdosInventoryRegisterViewEvent
) : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        // Only ModalState events may be passed here, because any other event type makes this cast
        // throw.
        val casted = event as AsdosInventoryRegisterViewEvent.ModalState
        return current.copy(
            modalState = casted.modalState
        )
    }

}
