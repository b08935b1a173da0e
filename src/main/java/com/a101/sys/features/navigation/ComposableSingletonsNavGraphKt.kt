/*
 * Holds one composable lambda that emits no UI, for places that need empty content.
 */
package com.a101.sys.features.navigation

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNavGraphKt {
    // Empty composable content
    val lambda1: @Composable () -> Unit = {}
}
