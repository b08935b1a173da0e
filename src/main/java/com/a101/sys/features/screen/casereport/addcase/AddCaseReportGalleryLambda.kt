/*
 * Copies the picked content Uri into a local file and passes that file to the view model's image
 * update.
 */
package com.a101.sys.features.screen.casereport.addcase

import android.content.Context
import android.net.Uri
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

internal class AddCaseReportGalleryLambda(
    private val uri: Uri,
    private val context: Context,
    private val viewModel: AddCaseReportViewModel
) {
    suspend fun run() {
        // Only the last segment of the Uri path is kept, as the name for the copied file.
        val file = File(uri.path)
        val fileName = file.name
        val uriFile = convertContentToFile(context, uri, fileName)
        viewModel.onUpdateImageData(uriFile)
    }
}
