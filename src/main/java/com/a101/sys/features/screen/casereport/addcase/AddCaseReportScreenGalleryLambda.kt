/*
 * Function object for the gallery action that starts hiding the bottom sheet and then launches the
 * content launcher for images.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddCaseReportScreenGalleryLambda(
    private val scope: CoroutineScope,
    private val galleryLauncher: ActivityResultLauncher<String>,
    private val state: SheetState
): () -> Unit {
    override fun invoke() {
        scope.launch {
            state.hide()
        }
        galleryLauncher.launch(
            "image/*"
        )
    }
}
