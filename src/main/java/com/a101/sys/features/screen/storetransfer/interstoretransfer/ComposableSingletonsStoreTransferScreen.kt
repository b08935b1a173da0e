/*
 * Holds one shared composable lambda that draws the add icon at 22 dp, so callers can reuse a
 * single instance wherever icon content is expected.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon

object ComposableSingletonsStoreTransferScreenKt {
    /**
     * Because contentDescription is null, accessibility services treat the icon as decorative and
     * announce nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val iconModifier = Modifier
            .size(22.dp)
        Icon(
            painter = painterResource(R.drawable.ic_add_black_v1),
            contentDescription = null,
            modifier = iconModifier
        )
    }
}
