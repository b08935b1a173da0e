/*
 * Composable sheet body that shows the camera-or-photo modal. Its camera choice pops the sheet and
 * then navigates to the camera, and its gallery choice only pops the back stack.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.component.SosCameraAndPhotoModal

@OptIn(ExperimentalAnimationApi::class)
internal class CameraSheetContent(
    private val navController: NavHostController,
    private val navigateToCameraScreen: () -> Unit,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        // The scope and entry parameters go unused, and each call builds new handler instances.
        SosCameraAndPhotoModal(
            onPickedCamera = CameraOnClick(navController, navigateToCameraScreen),
            openGallery = CameraOnDismiss(navController)
        )
    }
}
