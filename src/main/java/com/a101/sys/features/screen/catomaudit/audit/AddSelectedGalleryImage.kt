/*
 * Turns a picked gallery image into a file and passes it to the view model as an event.
 */
package com.a101.sys.features.screen.catomaudit.audit

import android.content.Context
import android.net.Uri
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

private suspend fun addSelectedGalleryImage(
    context: Context,
    uri: Uri,
    viewModel: CatomAuditViewModel,
) {
    val file = File(uri.path)
    val name = file.name
    // Compresses at quality 0.5f and names the new file after the last segment of the URI path.
    val newFile = convertContentToFile(context, uri = uri, name = name, quality = 0.5f)
    viewModel.onTriggerEvent(CatomAuditViewEvent.AddSelectedGalleryImage(newFile))
}
