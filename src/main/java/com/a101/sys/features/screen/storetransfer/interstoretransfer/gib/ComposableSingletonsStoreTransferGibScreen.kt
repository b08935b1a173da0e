/*
 * Keeps one composable lambda that draws a bottom-arrow icon, held in an object so every caller
 * shares the same instance.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.gib

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * The image is fixed at 22 dp, and its null contentDescription makes accessibility services treat
 * it as decorative.
 */
internal object ComposableSingletonsStoreTransferGibScreenKt {
    // Arrow icon shown on the GIB screen's action button
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_arrow_to_bottom),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }
}
