/*
 * Compresses an image picked from the gallery and hands the result to the audit view model as an
 * add-image event.
 */
package com.a101.sys.features.screen.btsaudit.audit

import android.content.Context
import android.net.Uri
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewEvent
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

internal suspend fun selectGalleryImage(
    uri: Uri,
    context: Context,
    viewModel: IsgAuditViewModel,
) {
    // The File is built only to take the last segment of the uri path as the name.
    val file = File(uri.path)
    // Quality 0.5f is passed to the conversion. Its return value is what the view model gets as
    // imagePath.
    val uploadImage = convertContentToFile(
        context = context,
        uri = uri,
        name = file.name,
        quality = 0.5f
    )

    viewModel.onTriggerEvent(
        IsgAuditViewEvent.AddSelectedGalleryImage(
            imagePath = uploadImage
        )
    )
}
