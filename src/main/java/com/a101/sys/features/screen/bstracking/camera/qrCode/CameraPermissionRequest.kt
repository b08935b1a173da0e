package com.a101.sys.features.screen.bstracking.camera.qrCode

import D5.a_2
import D5.c_2

internal class CameraPermissionRequest(
    private val cameraPermissionState: c_2
) : () -> Unit {
    /**
     * Throws ClassCastException if the given state is not an a_2.
     */
    override fun invoke() {
        (cameraPermissionState as a_2).c()
    }
}
