/*
 * Previews the ic_close_bg drawable alone as an Image, with the preview's default background.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.R

@Preview(showBackground = true)
@Composable
private fun SosCameraControlCloseIconPreview() {
    // A null description marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(R.drawable.ic_close_bg),
        contentDescription = null,
    )
}
