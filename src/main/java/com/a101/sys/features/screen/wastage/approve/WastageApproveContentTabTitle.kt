/*
 * Renders a tab's title as a Text composable, resolving the tab's string resource within the
 * current composition.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class WastageApproveContentTabTitle(
    private val tab: WastageApproveTab,
) {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(tab.stringRes))
    }
}
