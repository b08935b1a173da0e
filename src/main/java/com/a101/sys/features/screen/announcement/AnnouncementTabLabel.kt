/*
 * Shows an announcement tab's title as Compose text, resolving the tab's string resource each time
 * it is invoked in composition.
 */
package com.a101.sys.features.screen.announcement

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class AnnouncementTabLabel(private val tab: AnnouncementTab) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(tab.stringRes)
        )
    }
}
