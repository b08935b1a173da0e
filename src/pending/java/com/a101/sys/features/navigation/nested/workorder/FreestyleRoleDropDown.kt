/*
 * Registers the role picker bottom sheet on the WorkOrder role dropdown route. It converts the
 * freestyle view model's roles into DropDownEnum values through returnRole and hands them, with
 * item and selection adapters, to SosDropDownModalWithAdapter; the selection adapter also receives
 * the type-argument check and the nav controller.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.a101.sys.domain.usecase.role.returnRole
import com.a101.sys.features.component.SosDropDownModalWithAdapter
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.freestyleRoleDropDown(
    freestyleViewModel: FreestyleViewModel,
    navController: NavHostController
) {
    bottomSheet(NavigationEnum.WorkOrder.getRoleDropDownRouteForNavHost()) {
        val type = it.arguments?.getString("type")
        val user by freestyleViewModel.currentUser().collectAsState(initial = null)
        // Evaluated once for this sheet entry; a missing type argument makes it false.
        val isFreestyleFromArguments = remember { type == "serbest" }
        // Rebuilt only when the collected user changes, starting with the initial null; a change
        // to roles alone does not refresh it. A null roles value yields an empty list, and a null
        // role entry passes a null code to returnRole.
        val items: ArrayList<DropDownEnum> = remember(key1 = user) {
            val list = arrayListOf<DropDownEnum>()
            if (freestyleViewModel.roles.value != null)
                for (role in freestyleViewModel.roles.value!!) {
                    list.add(
                        returnRole(role?.roleTypeCode)
                    )
                }
            return@remember list
        }
        SosDropDownModalWithAdapter(
            items = items,
            onToItem = ::FreestyleRoleDropDownItem,
            onSelect = FreestyleRoleDropDownSelection(
                isFreestyleFromArguments,
                freestyleViewModel,
                navController
            )
        )
    }
}
