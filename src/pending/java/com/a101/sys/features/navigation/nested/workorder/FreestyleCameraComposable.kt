/*
 * Shows a camera screen as a navigation destination for one question of the freestyle form. It
 * reads the questionIndex argument from the back stack entry, passes each captured media URI to
 * the view model under that index, and then pops back. Closing, flipping the camera and a missing
 * arguments bundle also pop back.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.add.util.CameraScreenYigit
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel

class  FreestyleCameraComposable(
    private val navController: NavHostController,
    private val freestyleViewModel: FreestyleViewModel,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Bundle.getInt returns 0 for an absent key, so this is null only when the entry has no
        // arguments bundle at all.
        val questionIndex = navBackStackEntry.arguments?.getInt("questionIndex")
        if (questionIndex != null) {
            CameraScreenYigit(
                onMediaCaptured = { uri ->
                    freestyleViewModel.onImageCaptured(questionIndex = questionIndex, mediaUri = uri)
                    navController.popBackStack()
                },
                onClose = {
                    navController.popBackStack()
                },
                flipCamera = {
                    navController.popBackStack()
                }
            )
        } else {
            navController.popBackStack()
        }
    }

}
