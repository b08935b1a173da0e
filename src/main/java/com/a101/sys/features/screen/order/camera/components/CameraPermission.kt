/*
 * Requests a permission whenever the given lifecycle owner reaches the started state. It does this
 * through a lifecycle observer that stays attached only while this composable is in composition.
 */
package com.a101.sys.features.screen.order.camera.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionRequest(
    lifecycleOwner : LifecycleOwner,
    permissionState: PermissionState
) {
    // Keyed on lifecycleOwner, so a new owner disposes the old observer before one is added to the
    // new owner.
    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Runs on every ON_START, so coming back to the screen launches the request
                    // again.
                    permissionState.launchPermissionRequest()
                }

                else -> Unit
            }
        }
        // If the lifecycle is already started, adding the observer replays ON_START at once.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Removing the observer stops requests after this composable leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
