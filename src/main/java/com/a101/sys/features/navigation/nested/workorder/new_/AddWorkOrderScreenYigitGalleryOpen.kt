package com.a101.sys.features.navigation.nested.workorder.new_

import f.i_2

class AddWorkOrderScreenYigitGalleryOpen(
    private val galleryLauncher: i_2
) : () -> Unit {
    override fun invoke() {
        galleryLauncher.a("image/*")
    }
}
