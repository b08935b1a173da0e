/*
 * Holds one composable lambda that draws the reload vector at a fixed 24 dp. The live-giro web
 * view screen uses it as the content of its refresh IconButton.
 */
package com.a101.sys.features.screen.livegiro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

object ComposableSingletonsLiveGiroWebViewScreenKt {
    /**
     * Reassigning this var changes the refresh button's icon in any later composition of that
     * screen.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_live_giro_reload),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
