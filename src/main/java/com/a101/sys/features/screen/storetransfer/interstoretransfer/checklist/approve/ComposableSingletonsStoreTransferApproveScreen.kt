/*
 * Holds one shared composable lambda that draws the left-arrow icon at its default size with no
 * content description, for reuse as icon content.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve

import androidx.compose.runtime.Composable
import com.a101.sys.R
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon

object ComposableSingletonsStoreTransferApproveScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_black),
            contentDescription = null
        )
    }
}
