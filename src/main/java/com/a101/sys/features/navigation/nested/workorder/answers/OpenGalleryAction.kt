package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.activity.result.ActivityResultLauncher

class OpenGalleryAction(private val galleryLauncher: ActivityResultLauncher<String>) : Function0<Unit> {
  override operator fun invoke() {
    galleryLauncher.launch("image/*")
  }
}
