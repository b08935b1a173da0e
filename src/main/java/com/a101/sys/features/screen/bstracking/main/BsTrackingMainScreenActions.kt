package com.a101.sys.features.screen.bstracking.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty actions slot of the tracking screen's top bar.
 */
internal val bsTrackingMainScreenActions: @Composable RowScope.() -> Unit = {
    // Draws nothing.
}
