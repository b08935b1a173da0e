package com.a101.sys.features.screen.buddybs

import androidx.compose.runtime.Composable
import w0.Text
import x6.StringResolver

internal class BuddyBsTabLabel(private val buddyBsTab: BuddyBsTab) {
    @Composable
    operator fun invoke() {
        // Three spaces on each side widen the tab beyond the label text.
        Text(text = "   ${StringResolver.resolve(buddyBsTab.stringRes)}   ")
    }
}
