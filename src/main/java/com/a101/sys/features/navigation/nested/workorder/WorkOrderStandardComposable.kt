/*
 * Registers the standard work order screen under the NoOp route of NavWorkOrderStandard. The nav
 * controller, the ParentViewModel and the type-selection callback go straight through to
 * WorkOrderStandard, so the screen uses whatever view model instance the caller supplies, as the
 * other NavWorkOrderStandard destinations here also take one as a parameter.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel
import com.a101.sys.features.screen.workorders.addworkorder.standardworkorder.WorkOrderStandard

fun NavGraphBuilder.workOrderStandardComposable(
    navController: NavHostController,
    parentViewModel: ParentViewModel,
    addWorkOrderTypeSelected: (com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType) -> Unit
) {
    composable(NavigationEnum.NavWorkOrderStandard.NoOp.getRoute()) {
        WorkOrderStandard(
            parentViewModel = parentViewModel,
            parentNavController = navController,
            addWorkOrderTypeSelected = addWorkOrderTypeSelected
        )
    }
}
