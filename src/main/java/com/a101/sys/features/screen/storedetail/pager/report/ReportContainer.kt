/*
 * Shows a store's reports as swipeable pages, and also offers a fixed-height message box for when
 * reports cannot be shown. ReportContainer takes the report list and a PagerState that the caller
 * owns. The list size sets the page count, and the state's current page drives an indicator above
 * the pager. Each page checks the Report subtype at its index and renders the matching report
 * screen with a Hilt-provided ViewModel and no-op callbacks. ErrorReportContainer stands alone and
 * falls back to a string resource when it gets no text.
 */
package com.a101.sys.features.screen.storedetail.pager.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.SosPagePageIndicator
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportScreen
import com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportScreen
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportScreen
import com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeScreen
import com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeScreen
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeScreen
import com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeScreen
import com.a101.sys.features.screen.reports.delistproducts.DelistProductsReportScreen
import com.a101.sys.features.screen.reports.ebitda.EbitdaReportScreen
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportScreen
import com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportScreen
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryScreen
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryScreen
import com.a101.sys.features.screen.reports.loomis.LoomisReportScreen
import com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportScreen
import com.a101.sys.features.screen.reports.performance.StorePerformanceReportScreen
import com.a101.sys.features.screen.reports.stockday.StockDayReportScreen
import com.a101.sys.features.screen.reports.turnover.TurnoverReportScreen
import com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportScreen
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/**
 * Draws a centered message in a box 280 dp tall, so an error takes a fixed band instead of
 * stretching like the pager does. Passing null, which is the default, shows the store detail
 * report error string, and any non-null text replaces it.
 */
@Composable
internal fun ErrorReportContainer(text: String? = null) {
    // Only the height is fixed here, so the width comes from the parent's constraints.
    Box(
        modifier = Modifier
            .height(280.dp),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxSize fills the 280 dp box. The 16 dp padding keeps long messages off the edges,
        // and the centered arrangement and alignment keep short ones in the middle.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The elvis operator takes the caller's text first, so stringResource is read only
            // when text is null.
            SosText(
                text = text ?: stringResource(id = R.string.store_detail_report_error_message),
                Modifier
            )
        }
    }
}

@Preview("Error Report", showBackground = true)
@Composable
fun ReportCardRowItemErrorPreview() {
    // The preview wraps the box in the app theme so the text picks up the theme's styling.
    A101SOSTheme {
        // Called with no argument, so the preview shows the fallback resource message.
        ErrorReportContainer()
    }
}

/**
 * The caller creates pagerState and must keep it across recompositions, because both the indicator
 * and the pager read the current page from it. Reports are rendered in list order, one per page.
 */
@ExperimentalPagerApi
@Composable
fun ReportContainer(
    reports: List<Report>,
    navigateToReportDetail: (report: Report) -> Unit,
    pagerState: PagerState
) {
    // The Column stacks the indicator above the pager, and the pager's fillMaxSize takes the
    // height the indicator leaves.
    Column(modifier = Modifier.fillMaxSize()) {
        // With an empty list no indicator is drawn and the pager gets a count of 0, so nothing is
        // shown at all.
        if (reports.isNotEmpty()) {
            // For example, with 4 reports and the user on the third page, totalPages is 4 and
            // currentPage is 2, because PagerState counts pages from 0.
            SosPagePageIndicator(
                totalPages = reports.size,
                currentPage = pagerState.currentPage,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp)
            )
        }
        // Indexing reports[page] stays in range because count equals reports.size. Thirteen report
        // subtypes get three no-op lambdas, and the six inventory subtypes get one, so no callback
        // in these screens does anything here. hiltViewModel infers the ViewModel type from each
        // screen's first parameter and takes it from the current ViewModelStoreOwner. Any subtype
        // not listed falls to else, which leaves its page blank.
        HorizontalPager(
            count = reports.size,
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
        ) { page ->
           when (reports[page]) {
               is Report.EbitdaReport -> EbitdaReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true,
                   )
               // The three callbacks keep their default values here
               is Report.DelistProducts -> DelistProductsReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   isReportScreen = false
               )
               is Report.AverageRevenueReport ->AverageFinancialTurnoverReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true)
               is Report.AverageCustomerCountReport ->  AverageCustomerCountReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true)
               is Report.TurnOverReport ->   TurnoverReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true)
               is Report.StorePerformanceReport -> StorePerformanceReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true
               )
               is Report.ZeroMaterialsReports -> ZeroMaterialsReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true
               )
               is Report.StockDayReport -> StockDayReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true
               )
               is Report.MaterialsNotForSaleReport -> MaterialsNotForSaleReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true
               )
               is Report.CashDifferenceReport ->  CashDifferenceReportScreen(
                       hiltViewModel(),
                   {},
                   {},
                   {},
                   true
               )
               is Report.LoomisReport -> LoomisReportScreen(
                       hiltViewModel(),
                   {},
                   {},
                   {},
                   true
               )
               is Report.EnergyMonitoringReport -> EnergyMonitoringReportScreen(
                       hiltViewModel(),
                   {},
                   {},
                   {},
                   true
               )
               is Report.RevenueReport -> FinancialTurnoverReportScreen(
                   hiltViewModel(),
                   {},
                   {},
                   {},
                   true
               )
               is Report.PartialInventoryReport -> PiecemalInventoryScreen(
                       hiltViewModel(),
                   {},
                   true
               )
               is Report.ContinuallyInventoryReport -> { ContinuallyInventoryScreen(
                       hiltViewModel(),
                   {},
                   true
               ) }
               is Report.RegionInventoryCumulativeReport -> RegionInventoryCumulativeScreen(
                   hiltViewModel(),
                   {},
                   true
               )
               is Report.CombinedInventoryCumulativeReport ->  CombinedInventoryCumulativeScreen(
                       hiltViewModel(),
                   {},
                   true
               )
               is Report.PartialInventoryCumulativeReport -> PartialInventoryCumulativeScreen(
                       hiltViewModel()
               ,
                   {},
                   true
               )
               is Report.ContinuousInventoryCumulativeReport ->   ContinuousInventoryCumulativeScreen(
                       hiltViewModel(),
                   {},
                   true
               )
               else -> {}
           }
        }
    }
}
