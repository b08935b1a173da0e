package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import w0.R1_2

/** Dismisses the modal sheet on cancel. */
class HideModalCancelClick(
    private val scope: CoroutineScope,
    private val modalState: R1_2,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Same action as HideModalClick, so cancel and plain dismiss end alike.
        scope.launch { modalState.c() }
    }
}
