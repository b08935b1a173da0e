/*
 * Renders SosCameraAndPhotoModal in a design-time preview on a white background, with no-op camera
 * and gallery callbacks.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SosCameraAndPhotoModalPreview() {
    SosCameraAndPhotoModal(
        onPickedCamera = {},
        openGallery = {},
    )
}
