package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

private class SavedSuccessHandler(
    private val scope: CoroutineScope,
    private val modalState: R1_2,
    private val viewModel: VisitationCreateViewModel
): () -> Unit {
    override fun invoke() {
        scope.launch {
            // Unlike the other handlers, the view model is told only after modalState.c() returns.
            modalState.c()
            viewModel.onSavedSuccessModalClose()
        }
    }
}
