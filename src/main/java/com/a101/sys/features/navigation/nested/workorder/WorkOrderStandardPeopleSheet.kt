/*
 * Registers the people-selection bottom sheet on the PeopleSheet route.
 * SosSelectIndependentWorkPersonsByRole receives the supplied ParentViewModel, and its afterSave
 * callback pops this sheet with navigateUp, so after a save the back stack returns to whichever
 * destination opened the sheet.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.a101.sys.features.component.SosSelectIndependentWorkPersonsByRole
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.workOrderStandardPeopleSheet(
    parentViewModel: ParentViewModel,
    navController: NavHostController
) {
    bottomSheet(NavigationEnum.NavWorkOrderStandard.PeopleSheet.getRoute()) {
        SosSelectIndependentWorkPersonsByRole(
            parentViewModel = parentViewModel,
            afterSave = { navController.navigateUp() },
        )
    }
}
