/*
 * Supplies the content for the price camera destination: it renders ShowPriceCameraScreen with a
 * Hilt view model and turns the screen's callbacks into back navigation or route navigation.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.screen.showprice.ShowPriceCameraScreen
import com.a101.sys.features.screen.showprice.ShowPriceViewModel
import com.a101.sys.features.screen.showprice.list.ProductData
import com.a101.sys.utils.extensions.popBackStackSafe

class ShowPriceCameraDestination(
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<ShowPriceViewModel>()

        // The product list does not travel in the route. It is stored in the shared ProductData
        // instance before navigating, and only storeCode goes into the path, so storeCode "1234"
        // gives ShowPriceBarcodes.route + "/1234". navigateToProductList appends the callback
        // value and a fixed 0 as two path segments.
        ShowPriceCameraScreen(
            viewModel = viewModel,
            navigateToBack = { navController.popBackStackSafe() },
            navigateToList = { mutableList, storeCode ->

                ProductData.INSTANCE.setProduct(mutableList)
                navController.navigate(route = NavScreen.ShowPriceBarcodes.route + "/" + storeCode)
            },
            navigateToProductList = {
                navController.navigate(NavScreen.ProductList.route + "/" + it + "/" + 0)
            },
        )
    }
}
