/*
 * Shows the camera screen for the question named in the back-stack entry and stores the captured
 * picture as that question's answer. The capture callback runs on the given scope: it takes a file
 * name from the Uri path, converts the content, passes the result to the view model, then pops
 * back. Without a question id, it only hides the bottom sheet.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.navigation.nested.workorder.add.util.CameraScreenYigit
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import com.a101.sys.utils.extensions.convertContentToFile
import com.a101.sys.utils.extensions.popBackStackSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import androidx.compose.material.ModalBottomSheetState

@Composable
fun WorkOrderDetailCameraRoute(
    backStackEntry: NavBackStackEntry,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    context: Context,
    viewModel: WorkOrderDetailViewModel,
    navController: NavController
) {
    // Without "questionId", no camera screen is shown and only sheetState.hide() runs.
    val questionId = backStackEntry.arguments?.getString("questionId")
    if (questionId != null) {
        CameraScreenYigit(
            { uri: Uri ->
                scope.launch {
                    // Only the last path segment is kept: a path of /pictures/IMG_1.jpg gives the
                    // name IMG_1.jpg.
                    val file = File(uri.path!!)
                    val name = file.name
                    convertContentToFile(context, uri, name).let { file ->
                        viewModel.onAnswerChanged(questionId, file)
                        navController.popBackStack()
                    }
                }
            },
            { navController.popBackStack() },
            { navController.popBackStackSafe() }
        )
    } else {
        // hide() suspends, so it is launched on the scope instead of being called during
        // composition.
        scope.launch {
            sheetState.hide()
        }
    }
}
