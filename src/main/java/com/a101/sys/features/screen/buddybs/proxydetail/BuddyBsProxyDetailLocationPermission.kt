/*
 * Passes the permission state's launchPermissionRequest to NeedLocationPermission as its callback,
 * so that callback starts the system location-permission request for this screen.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import androidx.compose.runtime.Composable
import com.a101.sys.utils.location.NeedLocationPermission
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun BuddyBsProxyDetailLocationPermission(locationPermissionState: PermissionState) {
    NeedLocationPermission(locationPermissionState::launchPermissionRequest)
}
