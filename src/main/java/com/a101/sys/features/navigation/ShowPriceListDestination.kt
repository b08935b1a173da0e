package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.showprice.ShowPriceBarcodes
import com.a101.sys.features.screen.showprice.ShowPriceViewModel

/**
 * hiltViewModel() is scoped to this back stack entry, so the view model outlives recomposition and
 * is cleared once the entry is popped.
 */
@Suppress("UNUSED")
internal fun ShowPriceListDestination(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: ShowPriceViewModel = hiltViewModel()
    // The product list of the price screen; its send button prints the labels and goes back.
    ShowPriceBarcodes(
        viewModel,
        PopBackStackSafeAction(navController),
    )
}
