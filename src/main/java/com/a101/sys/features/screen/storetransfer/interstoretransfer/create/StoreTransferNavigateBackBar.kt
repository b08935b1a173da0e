/*
 * Renders SosNavigateBack with its click routed to the given callback.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.a101.sys.features.component.SosNavigateBack

@Composable
private fun StoreTransferNavigateBackBar(navigateToBack: () -> Unit) {
	// Remembered per navigateToBack, so the click lambda is rebuilt only when that callback
	// changes.
	val onNavigateBack = remember(navigateToBack) { { navigateToBack() } }
	SosNavigateBack(onClick = onNavigateBack)
}
