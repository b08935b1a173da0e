/*
 * Click handler that starts hiding the sheet in a coroutine and then calls the submit-success
 * callback.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuditSubmitSuccessOkClick(
    private val scope: CoroutineScope,
    private val onSubmitSuccessModalOkClick: () -> Unit,
    private val modalState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        scope.launch { modalState.hide() }
        // The call to launch does not suspend, so this callback runs without waiting for the sheet
        // to finish hiding.
        onSubmitSuccessModalOkClick()
    }
}
