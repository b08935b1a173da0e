/*
 * Wraps a PermissionState as a no-argument callback, so UI code starts its permission request
 * simply by invoking the object.
 */
package com.a101.sys.features.screen.bstracking.landing

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
internal class LaunchPermissionRequest(
    private val receiver: PermissionState
) : () -> Unit {
    override fun invoke() {
        receiver.launchPermissionRequest()
    }
}
