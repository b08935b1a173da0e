/*
 * Bottom sheet contents for the work-order detail screen: an error sheet filled from the view
 * state, and a picker for getting a photo from the camera or the gallery. A gallery pick is turned
 * into a file path and given to the view model as the answer for the id from the back-stack
 * arguments. The camera choice navigates to a camera route carrying the same id. Both picker
 * choices hide the sheet.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavBackStackEntry
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewState
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.navigation.NavController
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.webkit.MimeTypeMap
import java.io.File
import androidx.activity.result.contract.ActivityResultContracts

@Composable
fun AnswerErrorPopupContent(
    viewState: WorkOrderDetailViewState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
        // If friendlyMessage is null, or its title or message is null, the generic error strings
        // are shown instead; the button only hides the sheet.
        SosModalBottomSheet(
            title = viewState.friendlyMessage?.title ?: stringResource(
                R.string.an_error_occured
            ),
            message = viewState.friendlyMessage?.message
                ?: stringResource(
                    R.string.error_message_text
                ),
            buttonText = stringResource(R.string.alrighty),
            icon = R.drawable.ic_rectangle_error,
            onClick = { scope.launch { sheetState.hide() } }
        )
    }

@Composable
fun WorkOrderDetailBottomSheetContent(
    backStackEntry: NavBackStackEntry,
    scope: CoroutineScope,
    context: Context,
    viewModel: WorkOrderDetailViewModel,
    sheetState: ModalBottomSheetState,
    navController: NavController
) {
    // The id argument must be present: if it is missing, this throws before any camera route or
    // answer can be built.
    val id = backStackEntry.arguments?.getString("id")!!
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            scope.launch {
                context.uploadGalleryImage(uri, viewModel, id)
            }
        }
        // The sheet is closed whether or not an image was picked.
        scope.launch {
            hideSheet(sheetState)
        }
    }
    SosCameraAndPhotoModal(
        {
            scope.launch {
                hideSheet(sheetState)
            }
            // Hiding is launched, not awaited, so navigation to the camera starts while the sheet
            // is still closing.
            navController.navigate("camera/$id")
        },
        { galleryLauncher.launch("image/*") }
    )
}

suspend fun Context.uploadGalleryImage(
    uri: Uri,
    viewModel: WorkOrderDetailViewModel,
    id: String
) {
    // A file Uri's path is passed on as it is. A content Uri's path is no readable file, so its
    // content is copied to a cache file, and that file's path is passed on as the answer.
    if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
        viewModel.onAnswerChanged(id, "${uri.path}")
        return
    }
    val file = withContext(Dispatchers.IO) {
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
        // The timestamped name keeps picks apart in the cache directory. An unknown MIME type
        // gives no extension, for example gallery_1700 instead of gallery_1700.jpg. If
        // openInputStream returns null, nothing is written, but the path is still passed on.
        File(cacheDir, "gallery_${System.currentTimeMillis()}" + (ext?.let { ".$it" } ?: "")).also { out ->
            contentResolver.openInputStream(uri)?.use { input ->
                out.outputStream().use { input.copyTo(it) }
            }
        }
    }
    viewModel.onAnswerChanged(id, file.absolutePath)
}
