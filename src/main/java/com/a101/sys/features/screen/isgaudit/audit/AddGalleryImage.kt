/*
 * Converts a picked gallery Uri into a file and sends the resulting path to the audit view model.
 */
package com.a101.sys.features.screen.isgaudit.audit

import android.content.Context
import android.net.Uri
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

suspend fun addGalleryImage(uri: Uri, context: Context, viewModel: IsgAuditViewModel) {
    // Built only to take the last path segment as the output file's name.
    val file = File(uri.path)

    val outputFile = convertContentToFile(
        context = context,
        uri = uri,
        name = file.name,
        quality = .5f
    )
    viewModel.onTriggerEvent(IsgAuditViewEvent.AddSelectedGalleryImage(outputFile))
}
