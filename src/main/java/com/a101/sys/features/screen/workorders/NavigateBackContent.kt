/*
 * Composable function object that renders SosNavigateBack and runs the supplied navigateToBack
 * callback whenever it is clicked.
 */
package com.a101.sys.features.screen.workorders

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack

internal class NavigateBackContent(
    private val navigateToBack: () -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SosNavigateBack { navigateToBack() }
    }
}
