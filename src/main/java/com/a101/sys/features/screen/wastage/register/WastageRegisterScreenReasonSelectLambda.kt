package com.a101.sys.features.screen.wastage.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class WastageRegisterScreenReasonSelectLambda(
    private val viewModel: WastageRegisterViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : (WastageReasonsState) -> Unit {

    /**
     * The reason is stored at once, while modalState.hide() runs later inside a coroutine on scope.
     */
    override fun invoke(reason: WastageReasonsState) {
        viewModel.onChangeReason(reason)
        scope.launch {
            modalState.hide()
        }
    }
}
