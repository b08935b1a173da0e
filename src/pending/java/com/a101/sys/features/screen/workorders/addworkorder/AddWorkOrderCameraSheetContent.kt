package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.features.component.SosCameraAndPhotoModal
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

/**
 * Camera/photo sheet body. Both of its callbacks act through the same navController.
 */
internal class AddWorkOrderCameraSheetContent(
    private val navController: NavHostController,
    private val navigateToCameraScreen: () -> Unit,
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        receiver: ColumnScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        it: Int,
    ) {
        // The open and dismiss callbacks are rebuilt on each call; they carry no state beyond
        // navController and the camera callback.
        SosCameraAndPhotoModal(
            onOpenCameraClicked = AddWorkOrderCameraOpenAction(navController, navigateToCameraScreen),
            onDismissRequest = AddWorkOrderCameraDismissAction(navController),
            composer = composer,
            changed = 0,
        )
    }
}
