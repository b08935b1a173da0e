package com.a101.sys.features.screen.casereport.addcase

import androidx.activity.result.ActivityResultLauncher

internal class GalleryLaunchAction(
    private val galleryLauncher: ActivityResultLauncher<String>
) : Function0<Unit> {

    override fun invoke() {
        galleryLauncher.launch("image/*")
    }
}
