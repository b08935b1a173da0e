/*
 * Starts hiding the bottom sheet in the given scope, then navigates back without waiting.
 */
package com.a101.sys.features.screen.bstracking.questions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class ModalShowAndNavigateBack(private val scope: CoroutineScope, private val navigateBack: () -> Unit, private val modalState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
        // launch returns at once, so this can run before hide() finishes.
        navigateBack()
    }

}
