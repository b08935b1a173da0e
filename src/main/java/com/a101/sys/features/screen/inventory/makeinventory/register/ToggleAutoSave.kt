/*
 * Reducer that flips isAutoSaveActive, so applying it twice restores the original setting.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

object ToggleAutoSave : (AsdosInventoryRegisterViewState) -> AsdosInventoryRegisterViewState {
    override fun invoke(state: AsdosInventoryRegisterViewState) =
        state.copy(
            isAutoSaveActive = state.isAutoSaveActive.not()
        )
}
