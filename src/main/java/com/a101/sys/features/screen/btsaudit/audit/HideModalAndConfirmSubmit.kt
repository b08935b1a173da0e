package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class HideModalAndConfirmSubmit (
    private val scope: CoroutineScope,
    private val onSubmitSuccessModalOkClick: () -> Unit,
    private val modalState: R1_2
) : () -> Unit {
    /**
     * The launch only schedules c(), so onSubmitSuccessModalOkClick can run before c() completes.
     */
    override fun invoke() {
        scope.launch { modalState.c() }
        onSubmitSuccessModalOkClick()
    }
}
