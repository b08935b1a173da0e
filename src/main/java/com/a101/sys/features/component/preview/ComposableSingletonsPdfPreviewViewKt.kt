/*
 * Holds one composable lambda that draws the left-arrow drawable as an image, without a content
 * description for accessibility services.
 */
package com.a101.sys.features.component.preview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal object ComposableSingletonsPdfPreviewViewKt {
    // Back arrow icon content
    val lambda1: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_arrow_left_black), contentDescription = null)
    }
}
