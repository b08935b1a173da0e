/*
 * Emits SosNavigateBack with a lambda that calls navToBack each time it fires.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack

@Composable
fun NavigateBackButton(navToBack: () -> Unit) {
    SosNavigateBack {
        navToBack()
    }
}
