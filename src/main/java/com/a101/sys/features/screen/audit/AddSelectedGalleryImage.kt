/*
 * Turns a picked gallery URI into a file via convertContentToFile, named after the last segment of
 * the URI path, and sends it to the view model as an AddSelectedGalleryImage event.
 */
package com.a101.sys.features.screen.audit

import android.content.Context
import android.net.Uri
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

suspend fun addSelectedGalleryImage(
    uri: Uri,
    context: Context,
    viewModel: AuditViewModel,
) {

    val selectedImageProperties = File(uri.path).name

    val convertContentToFile = convertContentToFile(
        context,
        uri = uri,
        name = selectedImageProperties
    )

    val event = AuditViewEvent.AddSelectedGalleryImage(convertContentToFile)

    viewModel.onTriggerEvent(event)
}
