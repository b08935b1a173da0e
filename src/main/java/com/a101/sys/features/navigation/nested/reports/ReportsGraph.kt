/*
 * Builds the nested navigation graph for the reports area and attaches it to a NavGraphBuilder,
 * with the reports menu as its start destination. Each destination creates its screen with a view
 * model from hiltViewModel, which is scoped to that destination's back stack entry, and passes in
 * callbacks that all act on the one shared NavHostController. Control moves between screens only
 * through route strings: the menu opens either a PDF detail by id or any route it names, and the
 * store picker appends the chosen store code to a screen name to reach the store-specific
 * destinations. The two access callbacks from the caller are passed unchanged to every screen that
 * reports unauthorized or forbidden responses.
 */
package com.a101.sys.features.navigation.nested.reports

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportScreen
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel
import com.a101.sys.features.screen.reports.ReportsScreen
import com.a101.sys.features.screen.reports.ReportsViewModel
import com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportScreen
import com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportViewModel
import com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportScreen
import com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportScreen
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel
import com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeScreen
import com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeScreen
import com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeScreen
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeScreen
import com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.delistproducts.DelistProductsReportScreen
import com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel
import com.a101.sys.features.screen.reports.ebitda.EbitdaReportScreen
import com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportScreen
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel
import com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportScreen
import com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportViewModel
import com.a101.sys.features.screen.reports.inventory.InventorySalesScreen
import com.a101.sys.features.screen.reports.inventory.InventoryTypeSelectScreen
import com.a101.sys.features.screen.reports.inventory.InventoryTypeSelectViewModel
import com.a101.sys.features.screen.reports.inventory.cumulative.CumulativeInventoryScreen
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryScreen
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel
import com.a101.sys.features.screen.reports.loomis.LoomisReportScreen
import com.a101.sys.features.screen.reports.loomis.LoomisReportViewModel
import com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportScreen
import com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewScreen
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel
import com.a101.sys.features.screen.reports.performance.StorePerformanceReportScreen
import com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportScreen
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectScreen
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel
import com.a101.sys.features.screen.reports.stockday.StockDayReportScreen
import com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel
import com.a101.sys.features.screen.reports.turnover.TurnoverReportScreen
import com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel
import com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportScreen
import com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel
import com.a101.sys.features.screen.supersetreport.SupersetReportScreen
import com.a101.sys.features.screen.supersetreport.SupersetReportViewModel

/**
 * The navController must be the host that owns this graph, because every callback below calls
 * navigate or navigateUp on it. Navigating to NestedNavScreen.ReportsGraph.route opens
 * NavScreen.Reports.route first, since that is the graph's start destination.
 */
fun NavGraphBuilder.reportsGraph(onUnauthorizedAccess:()->Unit, onForbiddenAccess:()->Unit, navController: NavHostController) =
    navigation(
        startDestination = NavScreen.Reports.route,
        route = NestedNavScreen.ReportsGraph.route
    ) {
        // Start destination of the graph. Back calls navigateUp, so it leaves the reports graph
        // and returns to whatever screen opened it.
        composable(NavScreen.Reports.route) {
            // navigateToWebView builds a route that matches the "reports_pdf_detail/{id}"
            // destination declared below. navigateToSelectedScreen passes the route through
            // unchanged, so the screen must supply a route that is registered in this graph or
            // another graph of the host. Navigation's navigate(route) throws
            // IllegalArgumentException when no destination matches.
            ReportsScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                navigateToWebView = {
                    navController.navigate("reports_pdf_detail/$it")
                },
                navigateToSelectedScreen = {
                    navController.navigate(it)
                }
            )
        }

        //Ürün sayım menüsü
        composable(NavScreen.InventoryTypeSelectScreen.route) {
            // This registration uses the route without an argument. The screen decides the next
            // route itself and hands it to navigate.
            InventoryTypeSelectScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                navigate = {
                    navController.navigate(it)
                }
            )
        }

        //Ürün sayım menüsü
        composable(NavScreen.InventoryTypeSelectScreen.routeWithArgument) { backStackEntry ->
            val storeCode = backStackEntry.arguments?.getString("storeCode")


            // The same screen is also registered under the argument route, so it can be opened
            // with or without a store code. Each registration gets its own back stack entry, and
            // hiltViewModel therefore gives each one a separate view model instance.
            InventoryTypeSelectScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                navigate = {
                    navController.navigate(it)
                },
            )
        }

        //Ürün sayım menüsü
        composable(NavScreen.CumulativeInventory.route) {
            // No view model is passed here, so the screen uses its own default. Its navigate
            // callback forwards any route it builds, and that route must match a registered
            // destination.
            CumulativeInventoryScreen(
                navigateToBack = {
                navController.navigateUp()
                                       },
                navigate = {
                    navController.navigate(it)

         })
        }
        //Ürün sayım menüsü
        composable(NavScreen.PiecemalInventory.routeWithArgument) {
            // This destination only offers a way back. Any route argument reaches the screen
            // through the view model supplied by hiltViewModel.
            PiecemalInventoryScreen(
                navigateToBack = {
                  navController.navigateUp()

                },
                viewModel = hiltViewModel()
            )
        }

        //Ürün sayım menüsü
        composable(NavScreen.InventorySales.routeWithArgument) {
            // The screen is reached through the argument route and offers only a way back.
            InventorySalesScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                }
            )
        }

        // The initialScreenName placeholder receives a screen route prefix. navigateToSelected
        // joins it with the chosen store, for example screenName "ebitda_report" and storeCode
        // "1234" give "ebitda_report/1234", which matches the "ebitda_report/{storeCode}"
        // destination. The code is inserted as given, so it must form a single path segment for
        // the match to succeed.
        composable("reports_select_store/{initialScreenName}") {
            ReportsStoreSelectScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                navigateToSelected = { storeCode, screenName ->
                    navController.navigate("$screenName/$storeCode")
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // refreshPage pops the current detail entry before opening the new one. As a result,
        // repeated refreshes replace the page instead of stacking copies, and back still returns
        // to the screen that opened the first detail.
        composable("reports_pdf_detail/{id}") {
            // The new id is the enum constant's ordinal plus one, so the first constant (ordinal
            // 0) opens "reports_pdf_detail/1" and the third opens "reports_pdf_detail/3".
            ReportsPdfDetailViewScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                refreshPage = {
                    navController.popBackStack()
                    navController.navigate("reports_pdf_detail/${it.ordinal + 1}")
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // PowerBiReport takes no route argument. It is reached directly by its NavScreen route,
        // not through the store picker.
        composable(NavScreen.PowerBiReport.route) {
            PowerBiReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }


        // This literal pattern, and the other "<name>/{storeCode}" patterns below, are the targets
        // that the store picker's "$screenName/$storeCode" route must match exactly.
        composable("ebitda_report/{storeCode}") {
            EbitdaReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }

        // The trailing false follows named arguments in their own positions, so Kotlin binds it to
        // the screen parameter that comes right after forbidden.
        composable("delist_products_report/{storeCode}") {
            DelistProductsReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
                false
            )
        }

        // Like the other store reports, the store code arrives as the {storeCode} path segment.
        composable("loomis_report/{storeCode}") {
            LoomisReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Unauthorized and forbidden responses are handed to the graph-level callbacks rather than
        // handled here.
        composable("energy_monitoring_report/{storeCode}") {
            EnergyMonitoringReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Reached with a store code, either from the store picker or from any route of the form
        // "cash_difference_report/<code>".
        composable("cash_difference_report/{storeCode}") {
            CashDifferenceReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Follows the same pattern as the other store-scoped reports: a store code in the path,
        // back through navigateUp, and access failures sent to the callbacks.
        composable("materials_not_for_sale_report/{storeCode}") {
            MaterialsNotForSaleReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // The argument pattern comes from NavScreen.ZeroMaterialsReport instead of a literal
        // string, so any route sent here must match that definition.
        composable(NavScreen.ZeroMaterialsReport.routeWithArgument) {
            ZeroMaterialsReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }

        // Store-scoped report that is reached with a store code in the path.
        composable("stock_day_report/{storeCode}") {
            StockDayReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Its route pattern is defined in NavScreen.TurnoverReport.routeWithArgument.
        composable(NavScreen.TurnoverReport.routeWithArgument) {
            TurnoverReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Store-scoped report. The storeCode path segment is read through the view model's back
        // stack entry.
        composable("average_financial_turnover_report/{storeCode}") {
            AverageFinancialTurnoverReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Store-scoped report that uses the same callback wiring as the others.
        composable("average_customer_count_report/{storeCode}") {
            AverageCustomerCountReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // A separate destination from the average financial turnover report above, with its own
        // route prefix.
        composable("financial_turnover_report/{storeCode}") {
            FinancialTurnoverReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Store-scoped report that can be reached through the store picker with the
        // "store_performance_report" prefix.
        composable("store_performance_report/{storeCode}") {
            StorePerformanceReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // Unlike the report screens above, this screen receives no unauthorized or forbidden
        // callbacks and offers only a way back.
        composable(NavScreen.LabelControlReport.routeWithArgument) {
            LabelControlReportScreen(
                viewModel = hiltViewModel(),
                navigateToBack = {
                    navController.navigateUp()
                }
            )
        }

        // This screen's back parameter is named navToBack, not navigateToBack. It takes no route
        // argument.
        composable(NavScreen.SupersetReports.route) {
            SupersetReportScreen(
                viewModel = hiltViewModel(),
                navToBack = {
                    navController.navigateUp()
                }
            )
        }
        
        //Ürün sayım menüsü
        composable(NavScreen.RegionInventoryCumulative.routeWithArgument) {
            // The four cumulative inventory destinations from here to the end each use their own
            // NavScreen argument route and offer only a way back.
            RegionInventoryCumulativeScreen(
                viewModel = hiltViewModel(),
                navigateToBack = { navController.navigateUp() }
            )
        }
        
        // The combined variant gets its own view model instance, scoped to this entry.
        composable(NavScreen.CombinedInventoryCumulative.routeWithArgument) {
            CombinedInventoryCumulativeScreen(
                viewModel = hiltViewModel(),
                navigateToBack = { navController.navigateUp() }
            )
        }
        
        // The partial variant is reached through its NavScreen argument route.
        composable(NavScreen.PartialInventoryCumulative.routeWithArgument) {
            PartialInventoryCumulativeScreen(
                viewModel = hiltViewModel(),
                navigateToBack = { navController.navigateUp() }
            )
        }
        
        // The continuous variant is the last destination in the graph and follows the same pattern
        // as the three before it.
        composable(NavScreen.ContinuousInventoryCumulative.routeWithArgument) {
            ContinuousInventoryCumulativeScreen(
                viewModel = hiltViewModel(),
                navigateToBack = { navController.navigateUp() }
            )
        }

    }
