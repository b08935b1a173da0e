/*
 * Handles screen events from a flow: NavigateBack calls the back callback, NavNext builds a detail
 * route from the event's store, region, update flag and condition number, and every other event is
 * ignored.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import com.a101.sys.features.navigation.NavScreen
import kotlinx.coroutines.flow.FlowCollector

/** Turns navigation events into back navigation or a detail screen route. */
class InventoryPlanNavigationCollector(
    private val navigateBack: () -> Unit,
    private val navigate: (String) -> Unit
) : FlowCollector<InventoryPlanViewEvent> {
    override suspend fun emit(value: InventoryPlanViewEvent) {
        when (value) {
            is InventoryPlanViewEvent.NavigateBack -> {
                navigateBack()
            }

            is InventoryPlanViewEvent.NavNext -> {
                // Segment order is store, region, update flag, condition: store 1234, region 5,
                // isUpdate true and conditonNo 7 give <route>/1234/5/true/7.
                navigate(
                    NavScreen.InventoryPlanDetailScreen.route +
                            "/" +
                            value.data.storeCode +
                            "/" +
                            value.data.regionCode +
                            "/" +
                            value.isUpdate +
                            "/" + value.data.conditonNo
                )
            }

            else -> Unit
        }
    }
}
