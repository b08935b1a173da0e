package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

/** Opens or dismisses the modal sheet on dialog events. */
class InventoryPlanDialogCollector(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) : FlowCollector<InventoryPlanViewEvent> {
    /**
     * OpenDialog calls show() and DismissDialog calls hide(). Other events are ignored.
     */
    override suspend fun emit(value: InventoryPlanViewEvent) {
        when (value) {
            is InventoryPlanViewEvent.OpenDialog -> {
                // Launched in scope, so emit returns without waiting for the call to finish.
                scope.launch { modalState.show() }
            }

            is InventoryPlanViewEvent.DismissDialog -> {
                scope.launch { modalState.hide() }
            }

            else -> Unit
        }
    }
}
