/*
 * Hosts the store QR reading screen as a navigation destination. Its back request becomes
 * navigateUp, and the route it chooses becomes forward navigation on the held NavController.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.screen.auth.StoreQrReadRoute

internal class StoreQrReadComposable(
    private val navController: NavController
) {

    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        StoreQrReadRoute(
            navigateToBack = { navController.navigateUp() },
            navigateToNext = { tileRoute ->
                // Leave the QR screen off the back stack once a route is chosen
                navController.navigate(tileRoute) {
                    // Because inclusive is true, the matched StoreQrRead entry is popped along
                    // with any entries above it, and only then is the chosen route pushed.
                    popUpTo(NavScreen.StoreQrRead.routeWithArgument) {
                        inclusive = true
                    }
                }
            },
        )
    }
}
