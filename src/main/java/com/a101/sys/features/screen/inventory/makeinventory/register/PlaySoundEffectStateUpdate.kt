/*
 * Single shared reducer that resets isPlaySound to false and leaves other fields unchanged;
 * SearchTextChangedStateUpdate is the reducer here that can set it to true.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

internal object PlaySoundEffectStateUpdate : Function1<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewState> {

    override fun invoke(current: AsdosInventoryRegisterViewState): AsdosInventoryRegisterViewState {
        return current.copy(
            isPlaySound = false
        )
    }

}
