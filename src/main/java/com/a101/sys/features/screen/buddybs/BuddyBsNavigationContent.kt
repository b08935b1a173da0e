/*
 * Renders a back-arrow icon button as a composable function object, so each click on the button
 * calls the supplied back-navigation callback.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal class BuddyBsNavigationContent(
    private val onNavigateBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onNavigateBack) {
            // With a null content description, the icon has no spoken label.
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
