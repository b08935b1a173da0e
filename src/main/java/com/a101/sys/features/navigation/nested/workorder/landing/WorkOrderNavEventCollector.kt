/*
 * Turns work-order navigation events into route strings on the NavHostController; both events open
 * the same per-store page and differ only by the readOnly query flag.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaNavEvent
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.NavHostController

class WorkOrderNavEventCollector(private val navController: NavHostController) :
    FlowCollector<WorkOrderCevaplaNavEvent> {
    override suspend fun emit(value: WorkOrderCevaplaNavEvent) {
        when (value) {
            is WorkOrderCevaplaNavEvent.NavigateToWorkOrderForStore -> {
                // Path segments are filled work order id first, then store id: ids 7 and 3 give
                // "work-order-for-store/7/3".
                navController.navigate("work-order-for-store/${value.workOrderId}/${value.storeId}")
            }

            is WorkOrderCevaplaNavEvent.NavigateToWorkOrderForStoreReadOnly -> {
                // Same path with readOnly=true added as a query argument, e.g.
                // "work-order-for-store/7/3?readOnly=true".
                navController.navigate("work-order-for-store/${value.workOrderId}/${value.storeId}?readOnly=true")
            }
        }
    }
}
