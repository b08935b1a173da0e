/*
 * Wraps a permission state as a no-argument action, so that calling it launches that state's
 * permission request.
 */
package com.a101.sys.features.screen.showprice

import com.google.accompanist.permissions.PermissionState

class ShowPriceCameraPermissionAction(
    private val cameraPermissionState: PermissionState
) : Function0<Unit> {
    /**
     * Asks for the camera permission.
     */
    override fun invoke() {
        cameraPermissionState
            .launchPermissionRequest()
    }
}
