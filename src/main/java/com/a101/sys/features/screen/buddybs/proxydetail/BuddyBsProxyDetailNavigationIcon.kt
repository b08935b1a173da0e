/*
 * Draws the back-arrow button for the top bar. Tapping it only calls the supplied onNavigateBack,
 * so navigation itself is left to the caller.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun BuddyBsProxyDetailNavigationIcon(onNavigateBack: () -> Unit) {
    IconButton(onClick = onNavigateBack) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }
}
