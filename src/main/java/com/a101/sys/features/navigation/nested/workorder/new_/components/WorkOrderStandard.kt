/*
 * Hosts a navigation graph on the caller's controller, starting at the home route, and obtains a
 * parent view model through Hilt.
 */
package com.a101.sys.features.navigation.nested.workorder.new_.components

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.workorder.WorkOrderType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel

@Composable
fun WorkOrderStandard(
    navController: NavHostController,
    onGoBack: () -> Unit = {},
    addWorkOrderTypeSelected: (WorkOrderType) -> Unit,
) {
    // hiltViewModel scopes the instance to the current navigation back-stack entry or activity, so
    // it persists across recompositions and configuration changes.
    val model: ParentViewModel = hiltViewModel()

    val firstDestination = "home"

    NavHost(
        navController = navController,
        startDestination = firstDestination,
    ) {
    }
}
