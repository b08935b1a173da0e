/*
 * Copies a gallery image, given by its content Uri, into a file named after the Uri's path. The
 * resulting file path is then added to the view model's selected images.
 */
package com.a101.sys.features.screen.announcement

import android.content.Context
import android.net.Uri
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

suspend fun copyGalleryImage(uri: Uri, context: Context, viewModel: AnnouncementCreateViewModel) {
    val fileName = File(uri.path).name
    val imagePath = convertContentToFile(context, uri, fileName)
    viewModel.addSelectedGalleryImage(imagePath)
}
