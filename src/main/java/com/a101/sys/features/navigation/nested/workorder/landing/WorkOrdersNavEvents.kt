/*
 * Turns navigation events from the user work-order view model into NavHostController calls:
 * GoToStore navigates to a route built from the user, store and work order ids, and GoBack pops
 * the stack.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserNavEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel
import com.a101.sys.utils.extensions.popBackStackSafe
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun WorkOrdersNavEvents(
    viewModel: WorkOrderForUserViewModel,
    navController: NavHostController,
) {
    // receiveAsFlow hands each event to one collector only; this call suspends while the channel
    // stays open.
    viewModel.navChannel.receiveAsFlow().collectLatest { event ->
        when (event) {
            is WorkOrderForUserNavEvent.GoToStore -> navController.navigate("user/${event.userId}/store/${event.storeId}/${event.workOrderId}")
            WorkOrderForUserNavEvent.GoBack -> navController.popBackStackSafe()
        }
    }
}
