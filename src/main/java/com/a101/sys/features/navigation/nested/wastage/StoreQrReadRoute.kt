/*
 * Hosts the store QR reading screen in the wastage graph and maps its callbacks to navigation.
 * Back goes up one level. Moving on replaces this screen with the wastage register route, which
 * carries the store code. Authorization failures go to the caller's handlers.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadRoute
import com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel

@Composable
internal fun StoreQrReadRoute(
    navController: NavController,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
) {
    val viewModel = hiltViewModel<WastageRegisterStoreQrReadViewModel>()

    // Popping first keeps the QR reader from returning when backing out of the register; the store
    // code is taken from the UI state when the callback runs.
    WastageRegisterStoreQrReadRoute(
        viewModel = viewModel,
        navigateToBack = navController::navigateUp,
        navigateToNext = {
            navController.popBackStack()
            navController.navigate(
                route = "${NavScreen.WastageRegister.route}?arg_store_code=${viewModel.uiState.value.storeCode}",
            )
        },
        unauthorized = { onUnauthorizedAccess() },
        forbidden = { onForbiddenAccess() },
    )
}
