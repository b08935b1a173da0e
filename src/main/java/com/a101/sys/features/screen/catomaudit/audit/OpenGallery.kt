/*
 * Returns a click callback that starts the given launcher, asking it for content of any image
 * type.
 */
package com.a101.sys.features.screen.catomaudit.audit

import androidx.activity.result.ActivityResultLauncher

@Suppress("FunctionName")
private fun OpenGallery(galleryLauncher: ActivityResultLauncher<String>): () -> Unit {
    return {
        galleryLauncher.launch("image/*")
    }
}
