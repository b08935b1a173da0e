/*
 * Hosts the expense tracking flow inside a destination of the outer navigation graph. A single
 * ExpenseTrackingViewModel, scoped to the back stack entry, is shared by two collectors launched
 * once on entry and by the nested graph. The nested graph runs on its own controller, backed by a
 * bottom sheet navigator, so its destinations can appear as modal sheets.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.a101.sys.features.navigation.nested.workorder.add.util.rememberBottomSheetNavigatorSkipping
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout

/**
 * The ViewModel is keyed explicitly to backStackEntry rather than to LocalViewModelStoreOwner. The
 * outer and nested navigation code therefore see the same instance for as long as this entry stays
 * on the back stack.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
internal fun ExpenseTrackingDestination(
    navController: NavHostController
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val viewModel = hiltViewModel<ExpenseTrackingViewModel>(backStackEntry)

    val bottomSheetNavigator = rememberBottomSheetNavigatorSkipping()
    val subNavController = rememberNavController(bottomSheetNavigator)

    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this effect starts once when the destination enters composition and is
        // cancelled when it leaves. The collector runs in the effect's coroutine scope.
        BackstackImageCollector(
            backStackEntry = backStackEntry,
            viewModel = viewModel,
        ).invoke(this)
    }

    LaunchedEffect(Unit) {
        // This is a separate once-only effect that receives both controllers. Navigation commands
        // from the ViewModel can thus target either the outer graph or the nested sheet graph.
        NavChannelCollector(
            viewModel = viewModel,
            navController = navController,
            subNavController = subNavController
        ).invoke(this)
    }

    A101SOSTheme {
        // The nested graph must be drawn inside this layout, because sheet destinations of
        // bottomSheetNavigator are shown here with rounded top corners.
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
            sheetShape = shapesOnlyTopRightAndTopLeft,
        ) {
            ExpenseTrackingSubNav(
                subNavController = subNavController,
                viewModel = viewModel,
                navController = navController,
            ).invoke()
        }
    }
}
