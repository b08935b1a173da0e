/*
 * Hides the bottom sheet by launching hide in the given scope, then calls navigateBack at once,
 * without waiting for the hide animation.
 */
package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BSTrackingQuestionsDismissAction(
    private val scope: CoroutineScope,
    private val navigateBack: () -> Unit,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
        navigateBack()
    }
}
