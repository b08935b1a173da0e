/*
 * Builds image-detail start data from a Uri by storing its string form after passing it through
 * replaceSlashesForTripleDollars.
 */
package com.a101.sys.domain.datastate.imagedetail

import android.net.Uri
import com.a101.sys.utils.extensions.replaceSlashesForTripleDollars

data class ImageDetailInitialData(
    val imageUriEscaped: String
) {

    companion object {
        fun createFromUri(uri: Uri): ImageDetailInitialData =
            ImageDetailInitialData(
                imageUriEscaped = uri.toString().replaceSlashesForTripleDollars()
            )
    }

}
