/*
 * Builds the work-orders landing screen as a nested navigation host whose destinations can be full
 * pages or modal bottom sheets. The outer composable creates a bottom-sheet-aware nav controller
 * and one landing view model, then passes both, with the parent controller, to the graph builder.
 * The landing destination feeds three view models' state into its content, refreshes both lists on
 * resume, and turns navigation events into detail routes. Going back and adding a work order use
 * the parent controller, while help and detail open inside the nested graph.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.withResumed
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeNavEvent
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel
import com.a101.sys.features.navigation.nested.workorder.LandingPageUiEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel
import com.a101.sys.features.navigation.nested.workorder.add.util.rememberBottomSheetNavigatorSkipping
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.popBackStackSafe
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.flow.receiveAsFlow

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun WorkOrdersLandingPage(
    navBackStackEntry: NavBackStackEntry,
    parentNavController: NavController
) {
    val bottomSheetNavigator = rememberBottomSheetNavigatorSkipping()
    // Built on the bottom-sheet navigator so that routes declared with bottomSheet open in the
    // ModalBottomSheetLayout below instead of as full pages.
    val navController = rememberNavController(bottomSheetNavigator)

    ModalBottomSheetLayout(
        bottomSheetNavigator,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // Obtained once at the host's level and captured by the graph, so the landing page and the
        // help sheet share this single instance.
        val model: WorkOrdersLandingPageViewModel = hiltViewModel()
        NavHost(navController, startDestination = "landing") {
            landingGraph(model, navController, parentNavController)
        }
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.landingGraph(
    landingViewModel: WorkOrdersLandingPageViewModel,
    navController: NavHostController,
    parentNavController: NavController
) {
    // The two list view models are requested inside the destination, so they are scoped to this
    // back stack entry rather than to the outer host.
    composable("landing") { entry ->
        val assignedToMeViewModel: AssignedToMeViewModel = hiltViewModel()
        val assignedByMeViewModel: AssignedByMeViewModel = hiltViewModel()
        val uiState by landingViewModel.uiState.collectAsState()
        val toMeUiState by assignedToMeViewModel.uiState.collectAsState()
        val byMeUiState by assignedByMeViewModel.uiState.collectAsState()

        // Refresh both lists once the entry is resumed
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so it runs each time this destination enters
            // composition; withResumed holds the refresh until the entry reaches the resumed
            // state.
            entry.withResumed {
                toMeUiState.workOrders.refresh()
                byMeUiState.workOrders.refresh()
            }
        }

        // Open the detail page of a work order on request
        LaunchedEffect(assignedToMeViewModel) {
            // A channel read through receiveAsFlow hands each event to one collector only; keying
            // on the view model restarts collection only if that instance changes.
            assignedToMeViewModel.navChannel.receiveAsFlow().collect { event ->
                when (event) {
                    is AssignedToMeNavEvent.NavigateToWorkOrder -> {
                        val workOrder = event.order
                        // For an order with id 42 and name Pump this gives
                        // "work-order-detail/42/Pump", matching the {id}/{title} pattern declared
                        // further down.
                        navController.navigate(
                            "work-order-detail/${workOrder.id}/${workOrder.name}"
                        )
                    }
                }
            }
        }

        WorkOrdersLandingContent(
            uiState = uiState,
            onBackClick = { parentNavController.popBackStackSafe() },
            onHelpClick = { navController.navigate("workorders-help") },
            onFilterClick = { navController.navigate("select-filter") },
            onAddClick = {
                if (uiState.isAddEnabled) {
                    // Both the add button and the FAB leave the nested host through the parent
                    // controller, and only while the UI state allows adding.
                    parentNavController.navigate(NavScreen.AddWorkOrderScreenRoute.route)
                }
            },
            onFabClick = {
                if (uiState.isAddEnabled) {
                    parentNavController.navigate(NavScreen.AddWorkOrderScreenRoute.route)
                }
            },
            onSearchTextChange = { landingViewModel.searchedText.value = it },
            onAssignedByMeTabClick = {
                landingViewModel.filterType.value = null
                landingViewModel.searchedText.value = null
                landingViewModel.uiChannel.trySend(LandingPageUiEvent.TabSelected.BenimAtadiklarim)
                if (!byMeUiState.loading) {
                    // Reached after filter and search are cleared and the tab event is offered
                    // without suspending; the refresh is skipped while a load is already running.
                    byMeUiState.workOrders.refresh()
                }
            }
        )
    }
    // Shown in the outer layout's modal sheet with the shared landing view model.
    bottomSheet(route = "workorders-help") {
        WorkOrdersHelpContent(landingViewModel = landingViewModel)
    }
    composable(route = "work-order-detail/{id}/{title}") {
        // Gets the nested controller; id and title arrive as route arguments.
        WorkOrdersDetailContent(navController)
    }
}
