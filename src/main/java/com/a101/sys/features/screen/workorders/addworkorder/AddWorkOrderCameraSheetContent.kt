/*
 * Supplies the body of a navigation bottom sheet that shows a camera-and-photo modal: choosing the
 * camera pops this sheet and then opens the camera screen, while the gallery choice only pops the
 * sheet.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.features.component.SosCameraAndPhotoModal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

internal class AddWorkOrderCameraSheetContent(
    private val navController: NavHostController,
    private val navigateToCameraScreen: () -> Unit,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        receiver: ColumnScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both actions share the one navigation controller and are built anew on each composition
        // of this sheet body.
        SosCameraAndPhotoModal(
            onPickedCamera = AddWorkOrderCameraOpenAction(navController, navigateToCameraScreen),
            openGallery = AddWorkOrderCameraDismissAction(navController),
        )
    }
}
