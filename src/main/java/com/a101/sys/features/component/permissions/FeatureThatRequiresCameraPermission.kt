package com.a101.sys.features.component.permissions

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Shows content once the camera permission is granted, and deniedContent with the denied status
 * until then. The permission is asked for once when this first enters the composition; asking
 * again is left to deniedContent.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FeatureThatRequiresCameraPermission(
    deniedContent: @Composable (PermissionStatus.Denied) -> Unit,
    content: @Composable () -> Unit
) {
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    LaunchedEffect(Unit) {
        if (cameraPermissionState.status !is PermissionStatus.Granted) {
            cameraPermissionState.launchPermissionRequest()
        }
    }
    when (val status = cameraPermissionState.status) {
        is PermissionStatus.Granted -> content()
        is PermissionStatus.Denied -> deniedContent(status)
    }
}
