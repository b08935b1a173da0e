/*
 * Hosts the store QR reading step of wastage registration. It gives the route its entry-scoped
 * view model, an up-navigation action, a continue action and remembered access-error actions.
 * Continuing opens the register screen with the store code as a query argument.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadRoute
import com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel

class WastageRegisterStoreQrComposable(
    private val navController: NavController,
    private val onUnauthorizedAccess:()->Unit,
    private val onForbiddenAccess:()->Unit,
){

    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {

        val wastageReadStoreQrViewModel: WastageRegisterStoreQrReadViewModel = hiltViewModel()

        // The continue lambda reads storeCode from the view model's current state when it is
        // called, not at composition, so it uses whatever code the reader holds at that moment.
        WastageRegisterStoreQrReadRoute(
            wastageReadStoreQrViewModel,
            navController::navigateUp,
            { navController.navigate("${NavScreen.WastageRegister.route}?arg_store_code=${wastageReadStoreQrViewModel.uiState.value.storeCode}") },
            remember(onUnauthorizedAccess) { UnauthorizedAccessAction(onUnauthorizedAccess) },
            remember(onForbiddenAccess) { ForbiddenAccessAction(onForbiddenAccess) }
        )
    }

}
