package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class HideModalAndConfirmSubmit (
    private val scope: CoroutineScope,
    private val onSubmitSuccessModalOkClick: () -> Unit,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    /**
     * The launch only schedules hide(), so onSubmitSuccessModalOkClick can run before hide() completes.
     */
    override fun invoke() {
        scope.launch { modalState.hide() }
        onSubmitSuccessModalOkClick()
    }
}
