package com.a101.sys.features.navigation.nested.workorder

import d.n_2

internal class WorkOrderFreestyleGalleryAction(
    private val galleryLauncher: n_2
) : () -> Unit {

    override fun invoke() {
        galleryLauncher.a("image/*")
    }
}
