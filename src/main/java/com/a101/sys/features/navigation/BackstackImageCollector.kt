/*
 * Collects image URIs from a back stack entry's saved state and hands each one to the expense
 * tracking view model through ImageCaptureHandler.
 */
package com.a101.sys.features.navigation

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class BackstackImageCollector(
    private val backStackEntry: NavBackStackEntry,
    private val viewModel: ExpenseTrackingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This suspends for as long as collection runs. The null start value is filtered out, and
     * collectLatest cancels an unfinished handler call when a newer URI arrives.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Forwards each image URI stored in this entry's saved state to the view model
        backStackEntry.savedStateHandle.getStateFlow<Uri?>("imageUri", null)
            .filterNotNull()
            .collectLatest(ImageCaptureHandler(viewModel))
    }
}
