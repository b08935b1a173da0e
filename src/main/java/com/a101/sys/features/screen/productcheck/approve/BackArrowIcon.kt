/*
 * Draws the left-pointing black arrow drawable as a plain image.
 */
package com.a101.sys.features.screen.productcheck.approve

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Composable
internal fun BackArrowIcon() {
    // A null content description makes accessibility services treat the image as decorative.
    Image(
        painter = painterResource(R.drawable.ic_arrow_left_black),
        contentDescription = null
    )
}
