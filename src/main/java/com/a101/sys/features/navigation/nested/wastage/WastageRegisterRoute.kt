/*
 * Hosts the wastage register screen and maps its actions to navigation. It passes the screen a
 * reload flag taken from this entry's saved state. Approval hands the view model over through
 * NavScreen.WastageRegisterSendApproval, and finishing pops back to the Wastage screen.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.register.WastageRegisterScreen
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel

@Composable
internal fun WastageRegisterRoute(
    navBackStackEntry: NavBackStackEntry,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController,
) {
    val viewModel = hiltViewModel<WastageRegisterViewModel>()

    // The reload flag is read once and then cleared from the saved state
    val reloadDataAfterCamera = navBackStackEntry.savedStateHandle
        .get<String>("WASTAGE_REGISTER_RELOAD_DATA")

    // Clearing right after reading stops a later recomposition from passing the same flag again.
    navBackStackEntry.savedStateHandle.remove<String>("WASTAGE_REGISTER_RELOAD_DATA")

    // The camera route ends with the key name read above. The view model property must be set
    // before navigate, because the approval destination reads it from NavScreen. inclusive = false
    // keeps the Wastage destination on the stack.
    WastageRegisterScreen(
        viewModel = viewModel,
        reloadDataAfterCamera = reloadDataAfterCamera,
        openCameraScreen = {
            navController.navigate(
                route = "${NavScreen.Camera.route}/${NavScreen.WastageRegister.route}/3/WASTAGE_REGISTER_RELOAD_DATA",
            )
        },
        openScannerScreen = {
            navController.navigate(route = NavScreen.WastageBarcodeCamera.route)
        },
        sendApproval = {
            NavScreen.WastageRegisterSendApproval.viewModel = it
            navController.navigate(NavScreen.WastageRegisterSendApproval.route)
        },
        goToWastageScreen = {
            navController.popBackStack(NavScreen.Wastage.route, inclusive = false)
        },
        onUnauthorizedAccess = { onUnauthorizedAccess() },
        onForbiddenAccess = { onForbiddenAccess() },
    )
}
