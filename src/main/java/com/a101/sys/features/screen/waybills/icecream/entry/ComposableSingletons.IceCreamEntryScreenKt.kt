package com.a101.sys.features.screen.waybills.icecream.entry

import androidx.compose.runtime.Composable
import com.a101.sys.R
import w0.s1_2
import x6.R3_2
import x6.U3_2
import x6.y_2

/**
 * Each lambda is built once when this object loads, so every caller shares one instance.
 */
internal object `ComposableSingletons$IceCreamEntryScreenKt` {

    // Small blue info icon
    internal val lambda_1: @Composable () -> Unit = {
        y_2.b(U3_2.b(R.drawable.ic_info_small_blue), null)
    }

    // Close icon of the dialog
    internal val lambda_2: @Composable () -> Unit = {
        s1_2.a(R3_2.a(R.drawable.ic_close_black), "close dialog")
    }
}
