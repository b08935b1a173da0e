/*
 * Copies the given state with isCameraBinded replaced by the flag given at construction.
 */
package com.a101.sys.features.screen.showprice

class CameraBindedUpdate(
    private val cameraBinded: Boolean
) : (ShowPriceViewState) -> ShowPriceViewState {

    override fun invoke(currentState: ShowPriceViewState): ShowPriceViewState {
        return currentState.copy(
            isCameraBinded = cameraBinded,
        )
    }
}
