/*
 * Remembers a no-argument callback that navigates back by always passing false to the supplied
 * navigation function.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The action is rebuilt only when a different navigateToBack lambda is passed.
 */
@Composable
internal fun rememberWorkOrderDetailNavigateBackAction(navigateToBack: (Boolean) -> Unit) = remember(navigateToBack) {
    WorkOrderDetailNavigateBackAction(navigateToBack)
}

internal class WorkOrderDetailNavigateBackAction(private val navigateToBack: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        navigateToBack(false)
    }
}
