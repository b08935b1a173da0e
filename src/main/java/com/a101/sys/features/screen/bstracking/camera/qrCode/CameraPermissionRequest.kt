/*
 * Wraps an accompanist PermissionState as a no-argument function, so invoking it starts the camera
 * permission request.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.google.accompanist.permissions.PermissionState

internal class CameraPermissionRequest(
    private val cameraPermissionState: PermissionState
) : () -> Unit {
    /**
     * Asks for the camera permission.
     */
    override fun invoke() {
        cameraPermissionState.launchPermissionRequest()
    }
}
