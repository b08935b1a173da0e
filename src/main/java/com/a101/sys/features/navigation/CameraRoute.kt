/*
 * Draws the camera destination. Each composition gets a CameraViewModel from Hilt and hands it to
 * CameraScreen with the destination id read from the entry's arguments. The back, next and
 * case-report callbacks are new wrappers over the same navController, while the constructor's
 * file, executor, photo and error values pass straight through.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.camera.CameraScreen
import com.a101.sys.features.screen.camera.CameraViewModel
import java.io.File
import java.util.concurrent.Executor

internal class CameraRoute(
    private val outputDirectory: File,
    private val executor: Executor,
    private val onImageCaptured: (Uri) -> Unit,
    private val shouldShowPhoto: Boolean,
    private val photoUri: Uri?,
    private val onError: (Exception) -> Unit,
    private val onCameraBackPress: () -> Unit,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // hiltViewModel() uses the current ViewModel store owner, so inside a NavHost this view
        // model lives as long as the back-stack entry.
        val viewModel: CameraViewModel = hiltViewModel()
        // destinationId is null when the entry has no arguments or no CAMERA_DESTINATION_ID
        // string.
        CameraScreen(
            viewModel,
            destinationId = navBackStackEntry.arguments?.getString(
                "CAMERA_DESTINATION_ID"
            ),
            navigateToBack = CameraBackAction(navController),
            navigateToNext = CameraResultHandler(navController),
            navigateToCaseReportMessageScreen = CaseReportNavigation(navController),
            outputDirectory = outputDirectory,
            executor = executor,
            onImageCaptured = onImageCaptured,
            shouldShowPhoto = shouldShowPhoto ,
            photoUri = photoUri ,
            onError = onError,
            onCameraBackPress = onCameraBackPress,
        )
    }
}
