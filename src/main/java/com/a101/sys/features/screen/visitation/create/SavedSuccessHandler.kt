package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class SavedSuccessHandler(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val viewModel: VisitationCreateViewModel
): () -> Unit {
    override fun invoke() {
        scope.launch {
            // Unlike the other handlers, the view model is told only after modalState.hide() returns.
            modalState.hide()
            viewModel.onSavedSuccessModalClose()
        }
    }
}
