/*
 * Holds one composable lambda, created once, that draws the left arrow drawable as an icon with no
 * content description, so accessibility services skip it.
 */
package com.a101.sys.features.screen.wastage.approve.storeselect

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal object ComposableSingletonsStoreSelectScreenKt {
    // Back arrow icon used by the store select screen.
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_black),
            contentDescription = null,
        )
    }
}
