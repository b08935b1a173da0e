/*
 * Hosts the store selection screen in the wastage graph. Back pops the stack, and a selected store
 * is handed to StoreCodeNavigation, which gets the controller and the caller's validation
 * predicate.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.a101.sys.features.screen.wastage.register.storeselect.WastageRegisterStoreSelectScreen
import com.a101.sys.features.screen.wastage.register.storeselect.WastageRegisterStoreSelectViewModel

@Composable
internal fun StoreSelectRoute(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController,
    shouldValidateStoreWastage: () -> Boolean,
) {
    val viewModel = hiltViewModel<WastageRegisterStoreSelectViewModel>()

    // shouldValidateStoreWastage is passed on as a function rather than a Boolean, so its value is
    // not fixed when this composable runs.
    WastageRegisterStoreSelectScreen(
        viewModel = viewModel,
        navigateToBack = { navController.popBackStack() },
        navigateToSelected = StoreCodeNavigation(
            shouldValidateStoreWastage = shouldValidateStoreWastage,
            navController = navController,
        ),
        unauthorized = { onUnauthorizedAccess() },
        forbidden = { onForbiddenAccess() },
    )
}
