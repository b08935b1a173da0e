/*
 * Draws a tab's title, resolving its string resource in the current composition.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource

internal class BuddyBsTabLabel(private val buddyBsTab: BuddyBsTab) {
    @Composable
    operator fun invoke() {
        // Three spaces on each side pad the label text.
        Text(text = "   ${stringResource(buddyBsTab.stringRes)}   ")
    }
}
