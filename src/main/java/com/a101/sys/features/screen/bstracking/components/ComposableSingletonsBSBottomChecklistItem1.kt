package com.a101.sys.features.screen.bstracking.components

import androidx.compose.runtime.Composable

// Checklist item with fixed sample values and an event handler that ignores events.
internal val ComposableSingletonsBSBottomChecklistItem1: @Composable () -> Unit = {
    BSBottomChecklistItem("1", null, {}, false)
}

object ComposableSingletonsBSBottomChecklistItem {
    /**
     * Fixed arguments: "1", null, a no-op handler, false. Every read returns the one shared
     * instance.
     */
    internal val lambda_1: @Composable () -> Unit = ComposableSingletonsBSBottomChecklistItem1
}
