/*
 * Forwards the view model's navigation events to the NavHostController for as long as the calling
 * coroutine runs, building route strings from each event's ids.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleNavEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Handles navigation events from WorkOrderGozlemleViewModel
 */
internal suspend fun ObserveNavEvents(
    viewModel: WorkOrderGozlemleViewModel,
    navController: NavHostController,
) {
    // The collect suspends until the channel closes or the caller is cancelled; events other than
    // the two handled types are consumed and ignored.
    viewModel.navChannel.receiveAsFlow().collect { event ->
        when (event) {
            is WorkOrderGozlemleNavEvent.NavigateToWorkOrderForUser ->
                navController.navigate("user/${event.userId}/${event.workOrderId}")

            is WorkOrderGozlemleNavEvent.NavigateToWorkOrderForStoreReadOnly ->
                navController.navigate("work-order-for-store/${event.workOrderId}/${event.storeId}?readOnly=true")

            else -> Unit
        }
    }
}
