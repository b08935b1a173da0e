/*
 * Builds the composable content for the price-barcodes route: Hilt provides the view model and the
 * screen gets a back action through popBackStackSafe.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.showprice.list.ShowPriceBarcodes
import com.a101.sys.features.screen.showprice.list.ShowPriceBarcodesViewModel

/**
 * Each composition of the lambda creates a new PopBackStackSafeAction, but the view model stays
 * tied to the back stack entry.
 */
internal fun ShowPriceBarcodesDestination(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: ShowPriceBarcodesViewModel = hiltViewModel()
    ShowPriceBarcodes(
        viewModel,
        PopBackStackSafeAction(navController),
    )
}
