/*
 * Holds one reusable composable lambda that draws the small blue info image without a content
 * description.
 */
package com.a101.sys.features.screen.order.assisted

import com.a101.sys.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object `ComposableSingletons$AssistedOrderScreenKt`
{
    // Info icon content
    internal var lambda_1: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_info_small_blue), null)
    }
}
