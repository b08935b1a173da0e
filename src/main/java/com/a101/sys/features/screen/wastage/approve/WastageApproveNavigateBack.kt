/*
 * Wraps SosNavigateBack for this screen, forwarding its back callback to navigateToBack.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack

@Composable
fun WastageApproveNavigateBack(navigateToBack: () -> Unit) {
    SosNavigateBack { navigateToBack() }
}
