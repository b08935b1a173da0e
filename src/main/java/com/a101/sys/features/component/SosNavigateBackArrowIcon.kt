/*
 * Draws the ic_arrow_left_black vector drawable as a back-arrow image.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.a101.sys.R

@Composable
fun SosNavigateBackArrowIcon() {
    // A null contentDescription makes accessibility services skip this image, so any label has to
    // come from its parent.
    Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_left_black),
        contentDescription = null
    )
}
