/*
 * Builds the nested store navigation graph: a store list, a store detail page and the pages
 * reached from it, such as buddy stores, organization and personnel views and four monthly
 * turnover reports. Each destination gets its view model from hiltViewModel and passes the screen
 * lambdas that call navController, mostly by appending a value to a base route as "base/value".
 * The two access callbacks are passed unchanged to the screens that take them. Two values travel
 * outside the route: SubOrgId.storeId is written before the sub-organization list opens, and an
 * Employee is put into a savedStateHandle before the personal detail page opens, so that write
 * must come before navigate.
 */
package com.a101.sys.features.navigation.nested.store

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.audit.answer.navigateToAuditAnswers
import com.a101.sys.features.screen.audit.store.navigateToAuditStore
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverScreen
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel
import com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverScreen
import com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverViewModel
import com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverScreen
import com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverViewModel
import com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverScreen
import com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverViewModel
import com.a101.sys.features.screen.organizationlist.OrganizationListScreen
import com.a101.sys.features.screen.organizationlist.OrganizationViewModel
import com.a101.sys.features.screen.organizationlist.suborganization.SubOrgId
import com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationInfoScreen
import com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationViewModel
import com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailScreen
import com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel
import com.a101.sys.features.screen.store.StoreScreen
import com.a101.sys.features.screen.store.StoreViewModel
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.features.screen.storedetail.StoreDetailScreen
import com.a101.sys.features.screen.storedetail.StoreDetailViewModel
import com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresScreen
import com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * Must be called inside a NavHost builder that also defines the routes used here but not
 * registered below, such as the audit screens and the zero materials report. Every lambda captures
 * navController, so it must be the controller that hosts this graph.
 */
fun NavGraphBuilder.storeGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavHostController,
) {
    // Navigating to the StoreGraph route lands on the store list, because the store list is the
    // start destination.
    navigation(
        startDestination = NavScreen.Store.route,
        route = NestedNavScreen.StoreGraph.route
    ) {
        composable(route = NavScreen.Store.route) {
            // hiltViewModel() is scoped to this back stack entry, so each visit to the destination
            // keeps its own instance until that entry is popped.
            val viewModel = hiltViewModel<StoreViewModel>()
            // A tapped store code is appended to the detail route, so code 1234 gives
            // "<StoreDetail route>/1234", which the "/{storeCode}" pattern below matches.
            StoreScreen(
                viewModel = viewModel,
                navigateToStoreDetail = { storeCode -> navController.navigate(route = "${NavScreen.StoreDetail.route}/$storeCode") },
                navigateToBack = { navController.popBackStack() },
                navigateToOrganizationList = { navController.navigate(route = NavScreen.OrganizationList.route) },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
            )
        }
        // The argument is declared StringType, so the path segment arrives as a String in the
        // entry's arguments. hiltViewModel also exposes those arguments to the view model through
        // its SavedStateHandle.
        composable(
            route = NavScreen.StoreDetail.route + "/{storeCode}",
            arguments = listOf(navArgument(name = "storeCode") {
                type = NavType.StringType
            })
        ) {
            val viewModel = hiltViewModel<StoreDetailViewModel>()
            // Each report callback appends the value it receives to a base route. All of these
            // except ZeroMaterialsReport are registered in this graph through routeWithArgument.
            // navigateToReportDetail navigates to whatever route string it is given, unchanged.
            // completedFormId is turned into a String before it reaches navigateToAuditAnswers.
            StoreDetailScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() },
                navigateToReportDetail = { navController.navigate(route = it) },
                navToDetail = { storeCode, storeName, completedFormId ->
                    navController.navigateToAuditAnswers(storeCode, storeName, 0, completedFormId.toString())
                },
                unauthorized = onUnauthorizedAccess,
                onAuditClick = { storeId, name ->
                    navController.navigateToAuditStore(storeId, name, false, 0, true, false, 1)
                },
                onTurnoverClick = { navController.navigate(route = "${NavScreen.MonthlyTurnover.route}/$it") },
                onBreadTurnoverClick = { navController.navigate(route = "${NavScreen.MonthlyBreadTurnover.route}/$it") },
                onMeatChickenClick = { navController.navigate(route = "${NavScreen.MonthlyMeatChickenTurnover.route}/$it") },
                onFruitTurnoverClick = { navController.navigate(route = "${NavScreen.MonthlyFruitTurnover.route}/$it") },
                onBuddyStoresClick = { navController.navigate(route = "${NavScreen.BuddyStores.route}/$it") },
                onZeroStockCountClick = { navController.navigate(route = "${NavScreen.ZeroMaterialsReport.route}/$it") },
                forbidden = onForbiddenAccess
            )
        }
        composable(NavScreen.OrganizationList.route) {
            val viewModel = hiltViewModel<OrganizationViewModel>()
            // onStoreClick sets the global SubOrgId.storeId and also puts the id in the route, so
            // the next screen can read it either way. The assignment runs before navigate, so it
            // is in place before the new destination composes.
            OrganizationListScreen(
                viewModel = viewModel,
                navigateBack = { navController.popBackStackSafe() },
                onStoreClick = { storeId ->
                    SubOrgId.storeId = storeId
                    navController.navigate(route = NavScreen.SubOrganizationList.route + "/" + storeId)
                },
                onUnauthorizedAccess = onUnauthorizedAccess,
                newAuditIsNotAvailable = onForbiddenAccess
            )
        }
        // Registered under routeWithArgument, while onStoreClick builds route + "/" + storeId. The
        // two forms must match, or navigate finds no destination.
        composable(NavScreen.SubOrganizationList.routeWithArgument) {
            val viewModel = hiltViewModel<SubOrganizationViewModel>()
            // navigateToDetail writes the employee into the current entry's savedStateHandle and
            // only then navigates. After the navigate, this entry becomes previousBackStackEntry
            // for the personal detail page, which reads the value from there. Swapping the two
            // steps would put the value on the wrong entry. The value must be a type that
            // SavedStateHandle accepts, such as Parcelable or Serializable, or set throws.
            SubOrganizationInfoScreen(
                viewModel = viewModel,
                navigateToDetail = { employee ->
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "employee",
                        employee
                    )
                    navController.navigate(route = NavScreen.OrganizationPersonalDetail.route)
                },
                navigateToBack = { navController.popBackStackSafe() }
            )
        }
        // This route takes no argument; the Employee comes through the previous entry's
        // savedStateHandle rather than the route.
        composable(NavScreen.OrganizationPersonalDetail.route) {
            val viewModel = hiltViewModel<OrganizationPersonalDetailViewModel>()

            // The Employee is read from the entry below this one, where the sub-organization card
            // click stored it. If that entry is gone, or its savedStateHandle holds no "employee",
            // employeeData is left as it was. This runs on each recomposition, not just once.
            navController.previousBackStackEntry?.savedStateHandle?.get<Employee>("employee")
                ?.let {
                    viewModel.setEmployeeData(it)
                }
            // Going back pops to the sub-organization list. Its savedStateHandle keeps the last
            // "employee" until the next card click replaces it.
            OrganizationPersonalDetailScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() }
            )
        }
        // Choosing a buddy store pushes a new StoreDetail entry on top rather than returning.
        // Store detail and buddy stores can therefore alternate on the stack, and each entry has
        // its own view model.
        composable(NavScreen.BuddyStores.routeWithArgument) {
            val viewModel = hiltViewModel<BuddyStoresViewModel>()
            BuddyStoresScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
                navigateToStoreDetail = { storeCode ->
                    navController.navigate(route = "${NavScreen.StoreDetail.route}/$storeCode")
                }
            )
        }
        // Like the three report pages after it, this page is opened from the store detail screen
        // with the tapped value appended to its base route. Only the view model and screen types
        // differ.
        composable(NavScreen.MonthlyMeatChickenTurnover.routeWithArgument) {
            val viewModel = hiltViewModel<MonthlyMeatChickenTurnoverViewModel>()
            MonthlyMeatChickenTurnoverScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Opened from onTurnoverClick on the store detail screen.
        composable(NavScreen.MonthlyTurnover.routeWithArgument) {
            val viewModel = hiltViewModel<MonthlyTurnoverViewModel>()
            MonthlyTurnoverScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Opened from onBreadTurnoverClick on the store detail screen.
        composable(NavScreen.MonthlyBreadTurnover.routeWithArgument) {
            val viewModel = hiltViewModel<MonthlyBreadTurnoverViewModel>()
            MonthlyBreadTurnoverScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Opened from onFruitTurnoverClick. Like the other report pages, going back calls
        // popBackStackSafe.
        composable(NavScreen.MonthlyFruitTurnover.routeWithArgument) {
            val viewModel = hiltViewModel<MonthlyFruitTurnoverViewModel>()
            MonthlyFruitTurnoverScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
    }
}
