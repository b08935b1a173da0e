package com.a101.sys.features.screen.wastage.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

internal class WastageRegisterScreenLambda4_3(
    private val viewModel: WastageRegisterViewModel,
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : (WastageReasonsState) -> Unit {

    /**
     * The reason is stored at once, while modalState.c() runs later inside a coroutine on scope.
     */
    override fun invoke(reason: WastageReasonsState) {
        viewModel.onChangeReason(reason)
        scope.launch {
            modalState.c()
        }
    }
}
