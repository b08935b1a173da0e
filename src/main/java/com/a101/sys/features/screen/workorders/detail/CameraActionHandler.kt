/*
 * A no-argument callback that goes to the camera screen and then closes the bottom sheet, using
 * the navigation lambda, coroutine scope and sheet state it holds.
 */
package com.a101.sys.features.screen.workorders.detail

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState


import kotlinx.coroutines.launch

private class CameraActionHandler(
    private val navigateToCameraScreen: Function0<Unit>,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) : Function0<Unit> {
    /**
     * Navigation runs first, then the modal call is launched in scope.
     */
    override fun invoke() {
        navigateToCameraScreen()
        // hide() is a suspend call, and invoke is not, so the call must run in a coroutine.
        scope.launch(
            block = { modalState.hide() },
        )
    }
}
