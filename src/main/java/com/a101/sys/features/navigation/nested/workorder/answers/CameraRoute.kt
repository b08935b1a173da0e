/*
 * Reads a questionId argument from the back stack entry and, when it is present, opens the camera
 * screen. Captured images go to a CameraResultHandler that is bound to that id, the view model and
 * the nav controller. A camera error and the camera's back press both pop the back stack. With no
 * id, it hides the bottom sheet.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import android.content.Context
import com.a101.sys.features.navigation.nested.workorder.add.util.CameraScreenYigit
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.launch

internal class CameraRoute(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val context: Context,
    private val viewModel: WorkOrderDetailViewModel,
    private val navController: NavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStack: NavBackStackEntry,
    ) {
        // A missing arguments bundle and a missing key both give null, and both take the hide
        // branch.
        val questionId = backStack.arguments?.getString("questionId")
        if (questionId != null) {
            // Here this.scope is the class's CoroutineScope, not the AnimatedContentScope
            // parameter that has the same name.
            CameraScreenYigit(
                onImageCaptured = CameraResultHandler(
                    scope = this.scope,
                    context = context,
                    viewModel = viewModel,
                    id = questionId,
                    navController = navController
                ),
                onError = { navController.popBackStack() },
                onCameraBackPress = { navController.popBackStack() },
            )
        } else {
            // No question to answer: close the bottom sheet instead.
            this.scope.launch { sheetState.hide() }
        }
    }
}
