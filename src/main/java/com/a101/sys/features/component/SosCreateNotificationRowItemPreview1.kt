/*
 * Previews the ic_plus drawable alone as an Image on a white background.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.R

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SosCreateNotificationRowItemPreview1() {
    // The bare Modifier sets no size, so the Image draws at the painter's intrinsic size.
    Image(
        painter = painterResource(R.drawable.ic_plus),
        contentDescription = "",
        modifier = Modifier
    )
}
