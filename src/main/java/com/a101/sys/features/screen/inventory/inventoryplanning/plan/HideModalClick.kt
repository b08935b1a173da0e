package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import androidx.compose.material.ModalBottomSheetState

/** Dismisses the modal sheet. */
class HideModalClick(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Runs hide() in a new coroutine of scope. Invoke returns before it finishes.
        scope.launch { modalState.hide() }
    }
}
