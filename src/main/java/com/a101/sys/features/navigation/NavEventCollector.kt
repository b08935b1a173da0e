/*
 * Maps each navigation event to a controller call.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import com.a101.sys.features.screen.additionalactions.screens.NavEvent
import kotlinx.coroutines.flow.FlowCollector

class NavEventCollector(
    private val navController: NavHostController,
    private val subNavController: NavHostController,
) : FlowCollector<NavEvent> {
    override suspend fun emit(value: NavEvent) {
        when (value) {
            // Back and the photo screen act on the outer controller; navigateUp's result is
            // ignored.
            NavEvent.Back -> navController.navigateUp()
            NavEvent.NavigateToPhotoScreen -> navController.navigate("take-photo")
            // Success and Error open sheets in the nested graph, whose routes are registered in
            // ExpenseTrackingNavGraph.
            NavEvent.Success -> subNavController.navigate("success")
            NavEvent.Error -> subNavController.navigate("error")
        }
    }
}
