/*
 * Shows a bottom sheet where the user can take a camera photo or pick a gallery image for the
 * answer whose id comes from the route arguments.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.navigation.nested.workorder.PhotoResult

private class WorkOrdersGalleryBottomSheet(
    private val navController: NavHostController
) : (@Composable (ColumnScope, NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(
        bottomSheet: ColumnScope,
        entry: NavBackStackEntry
    ) {
        // Throws IllegalStateException when the entry has no "id" argument.
        val id = checkNotNull(entry.arguments?.getString("id"))

        // The result is written to the previous entry's saved state under "photo_result", where
        // collectPhotoResult reads it; a cancelled pick stores null, and the sheet is popped
        // either way.
        val galleryLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.GetContent(),
            onResult = { uri: Uri? ->
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("photo_result", uri?.let { PhotoResult(it, id) })
                navController.popBackStack()
            }
        )

        // Gallery requests are limited to image MIME types.
        SosCameraAndPhotoModal(
            onPickCamera = sosCameraPhotoHandler(
                navController = navController,
                id = id
            ),
            onPickGallery = {
                galleryLauncher.launch("image/*")
            }
        )
    }

}
