/*
 * Reads each event from the work-order view model's nav channel and passes it to a
 * WorkOrderNavEventCollector, suspending until the channel closes or the caller is cancelled.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.navigation.NavHostController

suspend fun collectWorkOrderNavEvents(
    viewModel: WorkOrderCevaplaViewModel,
    navController: NavHostController,
) = viewModel.navChannel
    .receiveAsFlow()
    .collect(WorkOrderNavEventCollector(navController))
