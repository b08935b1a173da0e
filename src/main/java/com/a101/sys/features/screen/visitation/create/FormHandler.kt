package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

private class FormHandler(
    private val viewModel: VisitationCreateViewModel,
    private val scope: CoroutineScope,
    private val modalState: R1_2
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onFormSelect(it)
        // The selection is applied right away; the suspending modalState.c() runs afterwards in a
        // coroutine.
        scope.launch {
            modalState.c()
        }
    }
}
