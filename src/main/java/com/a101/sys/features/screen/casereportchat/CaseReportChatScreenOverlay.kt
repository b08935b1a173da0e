/*
 * Draws a back-arrow button that asks the caller to navigate back, passing false.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
fun CaseReportChatScreenOverlay(
    navigateToBack: (Boolean) -> Unit
) {
    // The false argument sets this button press apart from the true that observeUiEvents passes
    // after a DirectToBack event.
    IconButton(
        onClick = { navigateToBack(false) }
    ) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }
}
