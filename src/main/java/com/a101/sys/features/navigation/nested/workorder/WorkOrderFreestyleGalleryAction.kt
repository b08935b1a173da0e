package com.a101.sys.features.navigation.nested.workorder

import androidx.activity.compose.ManagedActivityResultLauncher

internal class WorkOrderFreestyleGalleryAction(
    private val galleryLauncher: ManagedActivityResultLauncher<String, *>
) : () -> Unit {

    override fun invoke() {
        galleryLauncher.launch("image/*")
    }
}
