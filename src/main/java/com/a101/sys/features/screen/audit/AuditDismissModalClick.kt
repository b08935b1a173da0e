/*
 * Click handler that launches a coroutine in scope and passes modalState and navigateBack to
 * hideModalThenNavigateBack, leaving the order of hiding and navigating to that function.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuditDismissModalClick(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val navigateBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            hideModalThenNavigateBack(modalState = modalState, navigateBack = navigateBack)
        }
    }
}
