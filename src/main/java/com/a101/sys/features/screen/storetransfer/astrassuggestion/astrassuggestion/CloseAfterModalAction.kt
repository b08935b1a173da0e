package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class CloseAfterModalAction(
    private val scope: CoroutineScope,
    private val modalState: R1_2,
    private val navToBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Returns at once. navToBack runs later in scope, and never runs if scope is cancelled
        // before closeAfterModal finishes.
        scope.launch {
            closeAfterModal(
                modalState,
                navToBack
            )
        }
    }
}
