/*
 * Holds two composable lambdas as single shared instances, so screens reuse the same icon content
 * instead of creating new lambdas.
 */
package com.a101.sys.features.screen.waybills.icecream.entry

import androidx.compose.runtime.Composable
import com.a101.sys.R
import androidx.compose.material.Icon
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

/**
 * The info image's null description marks it as decorative to accessibility services.
 */
internal object ComposableSingletonsIceCreamEntryScreenKt {

    // Small blue info icon
    internal val lambda_1: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_info_small_blue), null)
    }

    // Close icon of the dialog
    internal val lambda_2: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close_black), "close dialog")
    }
}
