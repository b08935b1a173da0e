/*
 * Shows the store selection screen and returns the chosen store to the destination below it
 * through that entry's saved state. A selection stores the code and name under fixed keys and pops
 * this screen at most once, while back pops two entries. Access errors go to the constructor
 * callbacks, wrapped in remembered actions.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.screen.wastage.approve.storeselect.StoreSelectScreen
import com.a101.sys.features.screen.wastage.approve.storeselect.StoreSelectViewModel

class StoreSelectComposable(
    private val onUnauthorizedAccess:()->Unit,
    private val onForbiddenAccess:()->Unit,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // hiltViewModel here is scoped to the current back stack entry.
        val viewModel: StoreSelectViewModel = hiltViewModel()

        // Guards against popping the back stack more than once per selection
        var isNavPopback by remember { mutableStateOf(false) }

        // Values are written to the previous entry before popping, so they are already in place
        // when that entry becomes current again.
        StoreSelectScreen(
            viewModel = viewModel,
            navigateToBack = { navController.popBackStack() ; navController.popBackStack() },
            navigateToSelected = { storeCode, storeName ->
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("args_wastage_store_code", storeCode)
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("args_wastage_store_name", storeName)
                if(isNavPopback.not()) {
                    // Set first so a repeated selection still updates the saved values but cannot
                    // pop the destination beneath.
                    isNavPopback = true
                    navController.popBackStack()
                }
            },
            unauthorized = remember(onUnauthorizedAccess) { UnauthorizedAccessAction(onUnauthorizedAccess) },
            forbidden = remember(onForbiddenAccess) { ForbiddenAccessAction(onForbiddenAccess) }
        )
    }
}
