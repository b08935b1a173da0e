/*
 * Click handler that only hides the bottom sheet. It launches the hide in scope, so invoke returns
 * without waiting for the sheet to finish.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuditModalHideClick(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        scope.launch { modalState.hide() }
    }
}
