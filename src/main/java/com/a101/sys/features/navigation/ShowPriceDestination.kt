/*
 * Supplies the store selection step of the price lookup. StoreSelectViewModel is tagged with the
 * screen name "ShowPrice", and ShowPriceScreen reports the chosen store code, which is appended to
 * the ShowPriceCamera route.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel
import com.a101.sys.features.screen.showprice.ShowPriceScreen

class ShowPriceDestination(
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<StoreSelectViewModel>()
        viewModel.setScreenName("ShowPrice")
        // A store code of "42" navigates to ShowPriceCamera.route + "/42". This screen stays on
        // the back stack, so going back from the camera returns to store selection.
        ShowPriceScreen(
            viewModel = viewModel,
            navigateToBack = { navController.popBackStack() },
            navigateToSelected = { storeCode ->
                navController.navigate(route = NavScreen.ShowPriceCamera.route + "/" + storeCode)
            },
        )
    }
}
