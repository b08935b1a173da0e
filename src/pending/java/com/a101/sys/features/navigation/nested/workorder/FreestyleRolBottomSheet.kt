/*
 * Shows a store-selection bottom sheet for the freestyle form's responsible role. It watches the
 * view model's sorumluUnvans value and closes itself when that value is null. While the value is
 * present, it passes it to SelectRolunMagazalari together with the state of a Hilt-provided
 * SelectRolunMagazalariViewModel. A selection either marks all stores as selected or records each
 * chosen store paired with an Employee, and then pops the sheet.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel
import com.a101.sys.features.screen.storedetail.Employee

class FreestyleRolBottomSheet(
    private val freestyleViewModel : FreestyleViewModel,
    private val navController: NavHostController
) : @Composable BottomSheetScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: BottomSheetScope, backStackEntry: NavBackStackEntry) {
        val uiState by freestyleViewModel.sorumluUnvans.collectAsStateWithLifecycle()
        // Keying on the value makes the null check run again each time it changes.
        LaunchedEffect(key1 = uiState) {
            if(uiState == null){
                navController.popBackStack()
            }
        }
        val viewModel = hiltViewModel<SelectRolunMagazalariViewModel>()
        val rolViewState by  viewModel.uiState.collectAsStateWithLifecycle()
        if(uiState != null){
            SelectRolunMagazalari(viewModel = viewModel, state = rolViewState, uiState!!,
                onStoreSelected = { stores, isAllSelected ->
                    val storePairs = stores.map {
                        // Each store gets an Employee built from empty strings, zero and false,
                        // because updateSelectedStores takes pairs.
                        Pair(
                            Employee("","","","","","","",0, false),
                            it
                        )
                    }
                    if(isAllSelected){
                        freestyleViewModel.selectAll()
                    }else{
                        freestyleViewModel.updateSelectedStores(stores = storePairs)
                    }
                    navController.popBackStack()

                })

        }
    }
}
