/*
 * Holds one composable lambda that renders the wastage-register menu item with an empty click
 * handler.
 */
package com.a101.sys.features.screen.wastage

import androidx.compose.runtime.Composable

object ComposableSingletonsWastageScreen {
    internal val lambda1: @Composable () -> Unit = {
        WastageMenuItem(WastageTransaction.WASTAGE_REGISTER, {
        })
    }
}
