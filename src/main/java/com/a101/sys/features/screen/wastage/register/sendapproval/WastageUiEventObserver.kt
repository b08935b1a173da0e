/*
 * Connects the view model's uiEvent flow to a WastageUiEventCollector built from the given scope,
 * callbacks and sheet state.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.material.ModalBottomSheetState
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import kotlinx.coroutines.CoroutineScope

class WastageUiEventObserver(
    private val viewModel: WastageRegisterViewModel,
    private val scope: CoroutineScope,
    private val navigateToBack: () -> Unit,
    private val forbidden: () -> Unit,
    private val unauthorized: () -> Unit,
    private val modalState: ModalBottomSheetState
) {

    /**
     * Suspends while the flow is being collected, so it must be called from a coroutine; each call
     * creates a fresh collector.
     */
    suspend fun observe() {
        viewModel.uiEvent.collect(
            WastageUiEventCollector(scope, navigateToBack, forbidden, unauthorized, modalState)
        )
    }
}
