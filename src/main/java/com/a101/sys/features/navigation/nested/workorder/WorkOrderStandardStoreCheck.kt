/*
 * Registers a bottom sheet on the StoreCheck route that observes storesFilteredByPersons from
 * ParentViewModel. Collection starts from a Loading value, so until the flow emits, the sheet is
 * in the Loading case, and each later Success or Error emission recomposes it into the matching
 * when branch.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.workOrderStandardStoreCheck(
    parentViewModel: ParentViewModel
) {

    bottomSheet(NavigationEnum.NavWorkOrderStandard.StoreCheck.getRoute()) {

        val storesFilteredState by parentViewModel.storesFilteredByPersons.collectAsState(
            initial = DataState.Loading()
        )
        when (storesFilteredState) {
            is DataState.Error -> {
            }

            is DataState.Loading -> {
            }

            is DataState.Success -> {
            }
        }

    }

}
