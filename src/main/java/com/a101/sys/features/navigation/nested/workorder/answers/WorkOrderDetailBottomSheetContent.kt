package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavBackStackEntry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.ColumnScope
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File
import kotlinx.coroutines.launch

/**
 * Content for the detail screen's bottom sheet: either opens the camera route
 * for the entry's id or picks an image from the gallery. A picked image is
 * converted to a file and sent to the [WorkOrderDetailViewModel] as the answer.
 * The sheet is hidden after the gallery returns, also when nothing was picked.
 */
internal class WorkOrderDetailBottomSheetContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: WorkOrderDetailViewModel,
    private val sheetState: ModalBottomSheetState,
    private val navController: NavController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(
        modalSheetState: ColumnScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The route must carry an "id" string argument; without one this throws before the modal
        // is shown.
        val id = backStackEntry.arguments?.getString("id")!!
        val galleryLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.GetContent(),
                onResult = { uri ->
                    uri?.run {
                        // Copying and hiding run in separate coroutines, so the sheet may close
                        // before the answer reaches the view model.
                        scope.launch {
                            // Only the last path segment is used, as the name of the copied file;
                            // a uri with no path throws inside this coroutine.
                            val file = File(uri.path!!)
                            val fileName = file.name
                            val outputFile = convertContentToFile(context, uri, fileName)
                            viewModel.onAnswerChanged(id, outputFile)
                        }
                    }
                    scope.launch {
                        sheetState.hide()
                    }
                },
            )
        // Camera: the hide is launched, not awaited, so navigation to "camera/$id" starts at once.
        // Gallery accepts any image MIME type.
        SosCameraAndPhotoModal(
            onPickedCamera = {
                scope.launch {
                    sheetState.hide()
                }
                navController.navigate("camera/$id")
            },
            openGallery = {
                galleryLauncher.launch("image/*")
            },
        )
    }
}
