/*
 * Destination content for the work order detail route. It launches ScreenEffect for the view
 * model, registers a bottom sheet effect while the sheet is not hidden, and places the themed
 * detail screen inside a modal bottom sheet layout run by the bottom sheet navigator. Every
 * dependency comes in through the constructor. The animated scope and back stack entry passed to
 * invoke are not read.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.pager.PagerState

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

class WorkOrderDetailRouteContent(
    private val viewModel: WorkOrderDetailViewModel,
    private val navController: NavHostController,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val parentNavController: NavHostController,
    private val viewStateDelegate: State<WorkOrderDetailViewState>,
    private val pages : List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    ):
    Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        // ScreenEffect is the coroutine body and viewModel is the only key. It therefore starts
        // once on entry and restarts only when a different view model instance arrives. A new
        // navController alone does not restart it.
        LaunchedEffect(viewModel, ScreenEffect(viewModel,  navController))
        // The route is read from the nested controller on each recomposition and handed to the
        // bottom sheet effect. It is null when there is no current back stack entry.
        val route = navController.currentBackStackEntry?.destination?.route
        // The bottom sheet effect is registered only while the sheet is not hidden
        if (bottomSheetNavigator.navigatorSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            // Because the key is Unit, the effect is set up once when the sheet leaves the Hidden
            // state. It is disposed when the sheet is hidden again and this call drops out of
            // composition.
            DisposableEffect(
                Unit,
                BottomSheetEffect(route,  parentNavController, viewModel, viewStateDelegate)
            )
        }
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
            sheetShape = shapesOnlyTopRightAndTopLeft,
            content = ThemedWorkOrderDetailContent(viewStateDelegate, pages, pagerState, parentNavController, viewModel, scope, navController)
        )
    }
}
