/*
 * Registers a nested graph of two secure login destinations that opens on the authentication
 * screen. The authentication screen can pop itself or navigate to any route string it emits. The
 * secure login screen can pop itself, or pop twice to leave the flow. Each destination gets its
 * view model from Hilt, scoped to its own back-stack entry.
 */
package com.a101.sys.features.navigation.nested.securelogin

import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationScreen
import com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationViewModel
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginScreen
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel

fun NavGraphBuilder.secureLoginGraph(
    shouldValidateStoreWastage: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController,
    activity: FragmentActivity
) {
    navigation(
        startDestination = NavScreen.SecureLoginAuthenticationScreen.route,
        route = NestedNavScreen.SecureLoginGraph.route
    ) {
        // This is the start destination, so it is the screen shown when the graph's route is
        // navigated to.
        composable(NavScreen.SecureLoginAuthenticationScreen.route) {
            val viewModel: SecureLoginAuthenticationViewModel = hiltViewModel()
            // The third lambda hands the emitted string straight to navigate, so the string must
            // match a registered route or navigate throws; the activity is passed through
            // unchanged.
            SecureLoginAuthenticationScreen(
                viewModel,
                { navController.popBackStack() },
                { url ->
                    navController.navigate(url)
                },
                activity
            )
        }
        composable(NavScreen.SecureLogin.route) {
            val viewModel: SecureLoginViewModel = hiltViewModel()
            SecureLoginScreen(
                viewModel,
                { navController.popBackStack() },
                {
                    // Leaves both the secure login screen and the authentication screen below it
                    navController.popBackStack()
                    navController.popBackStack()
                }
            )
        }
    }
}
