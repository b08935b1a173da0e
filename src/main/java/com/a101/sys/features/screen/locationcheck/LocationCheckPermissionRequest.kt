/*
 * Wraps a permission state in a callback that launches the system permission request for that
 * state when invoked.
 */
package com.a101.sys.features.screen.locationcheck

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
private fun LocationCheckPermissionRequest(permissionState: PermissionState): () -> Unit {
    return { permissionState.launchPermissionRequest() }
}
