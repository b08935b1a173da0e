package com.a101.sys.features.screen.waybills.icecream.approve

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import w0.R1_2

private class IceCreamApproveHideModalSecond(
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : () -> Unit{
    /**
     * Same body as IceCreamApproveHideModalFirst: it launches modalState.c() and returns.
     */
    override fun invoke() {
        scope.launch {
            modalState.c()
        }
    }
}
