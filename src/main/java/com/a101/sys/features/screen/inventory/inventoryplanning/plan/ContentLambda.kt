/*
 * Draws the planning screen body by passing the stored view state and event callback to Content;
 * the PaddingValues argument is ignored.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues

/** Body of the inventory planning screen. */
class ContentLambda(
    private val viewState: InventoryPlanViewState,
    private val onTriggerEvent: (InventoryPlanViewEvent) -> Unit
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        Content(viewState, onTriggerEvent)
    }
}
