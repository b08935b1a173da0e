package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.activity.result.ActivityResultLauncher

class AddWorkOrderScreenYigitGalleryOpen(
    private val galleryLauncher: ActivityResultLauncher<String>
) : () -> Unit {
    override fun invoke() {
        galleryLauncher.launch("image/*")
    }
}
