package com.a101.sys.features.screen.bstracking.questions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

internal class ModalShowAndNavigateBack(private val scope: CoroutineScope, private val navigateBack: () -> Unit, private val modalState: R1_2) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.c()
        }
        // Runs at once without waiting for the launched coroutine, so navigation may come before c
        // finishes.
        navigateBack()
    }

}
