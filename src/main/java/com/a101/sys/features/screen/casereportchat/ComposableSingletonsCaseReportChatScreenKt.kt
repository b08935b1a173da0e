/*
 * Holds two reusable composable lambdas, each drawing a drawable resource as an image with no
 * content description, so accessibility services treat it as decorative: one draws
 * ic_arrow_left_black and the other ic_edit_more.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal object ComposableSingletonsCaseReportChatScreenKt {
    val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_arrow_left_black),
            contentDescription = null
        )
    }

    val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_edit_more),
            contentDescription = null
        )
    }
}
