/*
 * Draws the planning screen's top bar with a title that is not centered and a back button that
 * only sends NavigateBack through the event callback rather than navigating itself.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

/** Top bar of the inventory planning screen with a back button. */
private class TopAppBarLambda(
    private val onTriggerEvent: (InventoryPlanViewEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The title is a fixed string, not a resource.
        SosTopAppBar(title = "Envanter Planlama",
            centerTitle = false,
            navigationIcon = {
                SosNavigateBack {
                    onTriggerEvent(InventoryPlanViewEvent.NavigateBack)
                }
            })
    }
}
