/*
 * Draws the list entry at an index: the element is cast to InventoryDatesResponse.Payload and
 * handed, with the event callback, to PlanItem.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.inventory.InventoryDatesResponse

/** Renders one plan entry of the lazy list. */
class ContentItemContent(
    private val items: List<Any?>,
    private val onTriggerEvent: (InventoryPlanViewEvent) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // A null or non-Payload element makes this cast throw.
        val data = items[index] as InventoryDatesResponse.Payload
        PlanItem(data, onTriggerEvent)
    }
}
