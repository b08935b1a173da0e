/*
 * Composable content that renders NeedLocationPermission. It hands that composable the
 * request-launch action of the location permission state given to the constructor.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.a101.sys.utils.location.NeedLocationPermission
import com.google.accompanist.permissions.PermissionState

class AddCaseReportScreenPermissionContent(
    private val locationPermissionState: PermissionState
) : @Composable (PermissionState) -> Unit {
    @Composable
    override fun invoke(permissionState: PermissionState) {
        // The bound function reference is remembered per locationPermissionState. Recompositions
        // pass the same instance, and a new one is made only when that state object changes.
        val permissionRequest = remember(locationPermissionState) {
            locationPermissionState::launchPermissionRequest
        }
        NeedLocationPermission(permissionRequest)
    }
}
