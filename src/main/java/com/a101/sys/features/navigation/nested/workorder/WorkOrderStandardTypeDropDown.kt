/*
 * Registers the work order type picker as a bottom sheet on the TypeDropDown route. It collects
 * the available types and the currently selected form type from ParentViewModel; once the types
 * arrive as Success it maps them into dropdown items, marking the one whose id matches the
 * selection. Picking an item closes the sheet and reports the matching type to the view model.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.component.ModalListItem
import com.a101.sys.features.component.SosDropDownModal
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.workOrderStandardTypeDropDown(
    parentViewModel: ParentViewModel,
    navController: NavHostController
) {

    bottomSheet(NavigationEnum.NavWorkOrderStandard.TypeDropDown.getRoute()) {
        val workOrderTypesState by parentViewModel.workOrderTypes.collectAsState(
            initial = DataState.Loading()
        )
        // Starts as null, so no item is marked selected before the flow emits; reading value
        // inside composition still recomposes when the selection changes.
        val selectedFormTypeState = parentViewModel.selectedFormOrderType
            .collectAsState(initial = null)
            .value
        when (workOrderTypesState) {
            is DataState.Error -> {

            }

            is DataState.Loading -> {

            }

            is DataState.Success -> {
                // The explicit cast is needed because Kotlin cannot smart-cast a property that
                // comes from a by delegate.
                val list = (workOrderTypesState as DataState.Success).data
                // navigateUp runs before the selection is stored; an id that matches no list entry
                // sends null to onFormTypeSelected.
                SosDropDownModal(
                    modalListItem = list.map {
                        ModalListItem(
                            title = it.title,
                            id = it.id,
                            isSelected = it.id == selectedFormTypeState?.id
                        )
                    },
                    onClicked = { id ->
                        navController.navigateUp()
                        val selection =
                            list.firstOrNull { it.id == id }
                        parentViewModel.onFormTypeSelected(selection)
                    }
                )
            }
        }

    }

}
