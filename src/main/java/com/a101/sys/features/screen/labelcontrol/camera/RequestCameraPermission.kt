/*
 * Zero-argument callback that starts the permission request for the held accompanist
 * PermissionState; the outcome appears in that state's status, not as a return value.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
class RequestCameraPermission(
    private val cameraPermissionState: PermissionState
) : () -> Unit {
    override fun invoke() {
        with(cameraPermissionState) { launchPermissionRequest() }
    }
}
