/*
 * Click handler for the audit screen that calls navigateToCameraScreen right away and then hides
 * the bottom sheet in a coroutine.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuditCameraClick(
    private val navigateToCameraScreen: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        navigateToCameraScreen()
        // The call to launch returns at once, so navigation has already been called when the sheet
        // starts to hide.
        scope.launch { modalState.hide() }
    }
}
