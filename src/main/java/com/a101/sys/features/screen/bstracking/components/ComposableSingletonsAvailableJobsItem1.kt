/*
 * Holds a lazy-list item lambda that draws a circular progress indicator with 16dp padding. An
 * object exposes it together with the matching lambda from the sibling file.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// List item that shows a progress indicator with 16dp padding.
internal val ComposableSingletonsAvailableJobsItem1: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(modifier = Modifier.padding(16.dp))
}

object ComposableSingletonsAvailableJobsItem {
    /**
     * Each entry refers to a top-level val, so every read returns the same lambda instance.
     * lambda_1 and lambda_2 have identical bodies and render the same padded spinner.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = ComposableSingletonsAvailableJobsItem1
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = ComposableSingletonsAvailableJobsItem2
}
