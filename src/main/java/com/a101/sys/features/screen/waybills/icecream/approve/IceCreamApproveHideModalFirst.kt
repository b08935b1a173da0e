package com.a101.sys.features.screen.waybills.icecream.approve

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import w0.R1_2

private class IceCreamApproveHideModalFirst(
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : () -> Unit{
    /**
     * Returns at once. modalState.c() runs later in scope.
     */
    override fun invoke() {
        scope.launch {
            modalState.c()
        }
    }
}
