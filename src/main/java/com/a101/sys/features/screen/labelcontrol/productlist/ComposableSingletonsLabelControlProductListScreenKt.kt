/*
 * Holds three composable lambdas that each draw one fixed drawable with no content description: a
 * left arrow and a delete vector as plain Images, and a gray close icon as a Material Icon.
 * Callers can pass the same stored lambda as slot content instead of writing a new one each time.
 */
package com.a101.sys.features.screen.labelcontrol.productlist

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import com.a101.sys.R

object ComposableSingletonsLabelControlProductListScreenKt {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_left_black),
            contentDescription = null
        )
    }

    @JvmField
    var lambda2: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_delete),
            contentDescription = null
        )
    }

    /**
     * Unlike the two Images above, Icon tints its painter with the current content color by
     * default.
     */
    @JvmField
    var lambda3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_gray),
            contentDescription = null
        )
    }
}
