package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import androidx.compose.runtime.Composable
import l0.m0_2

/** Body of the inventory planning screen. */
class ContentLambda(
    private val viewState: InventoryPlanViewState,
    private val onTriggerEvent: (InventoryPlanViewEvent) -> Unit
) {
    @Composable
    operator fun invoke(it: m0_2) {
        // Content gets the viewState held at construction, not a newer one.
        Content(viewState, onTriggerEvent)
    }
}
