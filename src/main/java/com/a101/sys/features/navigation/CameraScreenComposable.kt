/*
 * Hosts the camera screen as a navigation destination and turns each of its outcomes (capture,
 * back press, error) into a back-stack change on the held NavController.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.navigation.nested.workorder.add.util.CameraScreenYigit
import com.a101.sys.utils.extensions.popBackStackSafe

internal class CameraScreenComposable(
    private val navController: NavController
) {

    @Composable
    fun invoke(scope: AnimatedContentScope, bse: NavBackStackEntry) {
        // If there is no previous entry, the safe calls skip storing the URI but the pop still
        // runs. Back press and error both simply leave; error goes through popBackStackSafe
        // instead.
        CameraScreenYigit(
            onImageCaptured = { uri ->
                // Store the captured image URI in the back stack entry's saved state, then leave the camera
                navController.previousBackStackEntry?.savedStateHandle?.set("imageUri", uri)
                navController.popBackStack()
            },
            onCameraBackPress = {
                navController.popBackStack()
            },
            onError = {
                navController.popBackStackSafe()
            }
        )
    }
}
