package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class FormHandler(
    private val viewModel: VisitationCreateViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
): (String) -> Unit {
    override fun invoke(formId: String) {
        viewModel.onFormSelect(formId)
        // The selection is applied right away; the suspending modalState.hide() runs afterwards in a
        // coroutine.
        scope.launch {
            modalState.hide()
        }
    }
}
