/*
 * Registers the invoice feature's nested navigation graph, entered at the invoice screen. From
 * there, navigation goes to other screens through the store-selection route. The
 * cancelled-documents and cancelled-lines destinations share one screen and view model type, and
 * each sets a tab index before drawing it. Every destination's back action pops the shared
 * NavController back stack.
 */
package com.a101.sys.features.navigation.nested.invoice

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.invoice.InvoiceScreen
import com.a101.sys.features.screen.invoice.InvoiceScreenViewModel
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreen
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel
import com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreen
import com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel

/**
 * Adds the invoice routes to the caller's graph. Back and forward moves go through the supplied
 * navController.
 */
fun NavGraphBuilder.invoiceGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    // Navigating to the graph's route opens the invoice screen first, because it is the start
    // destination.
    navigation(
        startDestination = NavScreen.InvoiceScreen.route,
        route = NestedNavScreen.InvoiceGraph.route,
    ) {
        composable(route = NavScreen.InvoiceScreen.route) {
            val viewModel: InvoiceScreenViewModel =
                hiltViewModel()

            // Forward callbacks build a two-segment path: the store-selection route first, then
            // the target screen's route, so the store is chosen before the report opens.
            InvoiceScreen(
                viewModel = viewModel,
                navigateToBack = {
                    navController.popBackStack()
                },
                navigateToCancelledDocuments = {
                    navController.navigate(
                        "${NavScreen.ReportsSelectStore.route}/${NavScreen.InvoiceCancelledDocumentsScreen.route}"
                    )
                },
                navigateToExpenditure = {
                    navController.navigate(
                        "${NavScreen.ReportsSelectStore.route}/${NavScreen.InvoiceExpenditureScreen.route}"
                    )
                }
            )
        }

        composable(route = NavScreen.InvoiceCancelledDocumentsScreen.routeWithArgument) {
            // hiltViewModel is scoped to this back stack entry, so the call below returns this
            // same instance. The assignment runs again on every recomposition, which keeps the
            // first tab selected.
            hiltViewModel<CancelledDocumentsScreenViewModel>().tabIndex = 0

            CancelledDocumentsScreen(
                viewModel = hiltViewModel(),
                onNavigateBack = {
                    navController.popBackStack()
                }
            )
        }

        // Same screen and view model type as the cancelled-documents destination, but this entry
        // gets its own instance with the second tab selected.
        composable(route = NavScreen.InvoiceCancelledLinesScreen.routeWithArgument) {
            val viewModel: CancelledDocumentsScreenViewModel =
                hiltViewModel()

            viewModel.tabIndex = 1

            CancelledDocumentsScreen(
                viewModel = viewModel,
                onNavigateBack = {
                    navController.popBackStack()
                }
            )
        }

        // Expenditure tracking has no tab state, so the view model goes straight in.
        composable(route = NavScreen.InvoiceExpenditureScreen.routeWithArgument) {
            ExpenditureTrackingScreen(
                viewModel = hiltViewModel<ExpenditureTrackingScreenViewModel>(),
                navigateToBack = {
                    navController.popBackStack()
                }
            )
        }
    }
}
