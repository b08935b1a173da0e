package com.a101.sys.features.screen.wastage.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import w0.R1_2

internal class WastageRegisterModalAction(
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : () -> Unit {
    /**
     * Returns at once; c() runs in a coroutine on the given scope.
     */
    override fun invoke() {
        scope.launch { modalState.c() }
    }
}
