/*
 * Keeps two stateless composable lambdas for icon slots: one draws a left-arrow vector image with
 * no content description, the other an Icon painted from a barcode drawable.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import com.a101.sys.R

internal object ComposableSingletonsProductCheckListDetailScreen {
    // Back navigation icon
    val `lambda-1`: @Composable (() -> Unit) = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left_black),
            contentDescription = null,
        )
    }
    /**
     * Unlike the image above, this one has a content description, so accessibility services
     * announce it, and Icon tints it with the current content color.
     */
    val `lambda-2`: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_wastage_barcode),
            contentDescription = "Close",
        )
    }
}
