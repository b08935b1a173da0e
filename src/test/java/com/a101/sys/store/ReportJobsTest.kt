/*
 * Drives the reports hub of a signed-in user through the stub server: the hub's rows, the store
 * picker, and each report's screen for stores S1001 and S1002, comparing view-model state with the
 * seeded report data. The report, rows and row helpers read the server's seed, so expectations
 * follow whatever it holds. open and forTwoStores navigate from the dashboard, the hub or the
 * picker, so each test's back calls must land on a route that open recognises. A few tests go past
 * plain data: the daily PDF file and its icons, the portal WebView's URL and a tile's HTML.
 */
package com.a101.sys.store

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.domain.usecase.reports.ReportPageType
import com.a101.sys.features.screen.reports.ReportsViewModel
import com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportViewModel
import com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel
import com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel
import com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportViewModel
import com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel
import com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewEvent
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel
import com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel
import com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel
import com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel
import com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel
import com.a101.sys.features.screen.supersetreport.SupersetReportViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier as JModifier
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Reports from the Raporlar tile of u2: the hub's rows of his role, the store picker with his stores (S1001–S1003),
 * then each report for two stores as the seed's "storeArea.reports" holds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class ReportJobsTest {
    @get:Rule val app = AppRun()

    /**
     * Reads storeArea.reports, then the store, then the report name from the server's state; a
     * missing store throws on the chained casts instead of returning null.
     */
    private fun report(store: String, name: String): JsonElement = app.server.state["storeArea"].asJsonObject["reports"].asJsonObject[store].asJsonObject[name]
    /**
     * Treats the report as an array of objects and takes one field of each row as a string, in
     * seed order.
     */
    private fun rows(store: String, name: String, field: String) = (report(store, name) as JsonArray).map { (it as JsonObject)[field].asString }
    /**
     * A picker row's label: the store code, a dash, then the name from the stores record, e.g.
     * S1002 followed by that store's name.
     */
    private fun row(store: String) = "$store - " + app.server.find("stores", "code", store)["name"].asString

    /** From the dashboard or the picker: the hub's [title] row, then the store's row of the picker. */
    private fun open(title: Int, store: String) {
        // Each step runs only when the route matches, so the same call works from the dashboard,
        // from the hub, or from the picker after one back.
        if (app.route() == "dashboard") app.tap("Raporlar")
        if (app.route() == "reports") app.tap(app.text(title))
        app.tap(row(store))
        // route() may be null; a null route gives null from startsWith, and null == false is
        // false, so the wait keeps going until a real route outside the picker appears.
        app.waitUntil("the report of $store") { app.route()?.startsWith("reports_select_store") == false }
    }

    /** Opens the [title] report for S1001, then back in the picker for S1002, checking each with [check]. */
    private fun forTwoStores(title: Int, check: (String) -> Unit) {
        // Signs in once; after each check one back returns to the picker, so for S1002 open skips
        // its first two steps and only taps the store row.
        app.signIn()
        for (store in listOf("S1001", "S1002")) {
            open(title, store)
            check(store)
            app.back()
        }
    }

    @Test fun hubShowsTheRolesReportsAndThePickerFindsAStoreOfTheUser() {
        app.signIn()
        app.tap("Raporlar")
        val hub = app.vm<ReportsViewModel>()
        // The hub's rows come from its view model; comparing ordinals with each row's id checks
        // both which reports show and their order.
        app.waitUntil("the report rows") { hub.uiState.value.reportsPageData != null }
        // r2's report functions in the seed open these rows; Loomis and the rest it holds are shown, nothing else.
        assertEquals(
            listOf(ReportPageType.POWER_BI, ReportPageType.FINANCIAL_TURNOVER, ReportPageType.PERFORMANCE, ReportPageType.AVERAGE_FINANCIAL_TURNOVER,
                ReportPageType.AVERAGE_CUSTOMER_COUNT, ReportPageType.EBITDA, ReportPageType.TURNOVER, ReportPageType.INVENTORY_SALES, ReportPageType.LOOMIS,
                ReportPageType.CASH_DIFFERENCE, ReportPageType.ZERO_MATERIALS, ReportPageType.DELIST_PRODUCTS, ReportPageType.STOCK_DAY,
                ReportPageType.UNSELLABLE_MATERIALS, ReportPageType.ENERGY_MONITORING).map { it.ordinal },
            hub.uiState.value.reportsPageData!!.map { it.id })
        // The turnover row leads to the picker, where the listing, the search and the choice are
        // checked.
        app.tap(app.text(R.string.report_turnover_title))
        // The picker lists u2's stores; a search narrows them.
        for (s in listOf("S1001", "S1002", "S1003")) app.waitFor(row(s))
        // S2001 is not one of this user's stores, so its row must not appear.
        assertFalse(app.shows(row("S2001")))
        // The search text matches S1002's name but not S1001's, as the wait that follows checks.
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("Üsküdar")
        app.waitUntil("the search") { !app.shows(row("S1001")) && app.shows(row("S1002")) }
        app.tap(row("S1002"))
        app.waitUntil("the report") { app.route() == "report_view_turnover/{storeCode}" }
        // The picked code must reach the report's view-model state.
        assertEquals("S1002", app.vm<TurnoverReportViewModel>().uiState.value.storeCode)
    }

    @Test fun turnoverAndInstantTurnoverReportsOfTwoStores() {
        app.signIn()
        for (store in listOf("S1001", "S1002")) {
            open(R.string.report_turnover_title, store)
            val vm = app.vm<TurnoverReportViewModel>()
            app.waitUntil("the turnover report") { vm.uiState.value.stockDayListData != null }
            // The seed holds one turnover row here; single() on the state's list fails on any
            // other count.
            val seeded = (report(store, "get-store-turnover-report") as JsonArray)[0].asJsonObject
            assertEquals(seeded["percent"].asString, vm.uiState.value.stockDayListData!!.single().percent)
            app.waitFor(seeded["reportPersonInfos"].asJsonArray[0].asJsonObject["nameSurname"].asString, substring = true)
            // Two backs leave the report and the picker, so open finds the hub and taps the next
            // title.
            app.back()
            app.back()
            open(R.string.report_financial_turnover_title, store)
            val instant = app.vm<FinancialTurnoverReportViewModel>()
            app.waitUntil("the instant turnover") { instant.uiState.value.financialTurnoverData != null }
            // The instant report's payload is one object; its safesTotalTurnover string must equal
            // the state's field exactly.
            assertEquals(report(store, "get-store-instant-turnover-report").asJsonObject["safesTotalTurnover"].asString,
                instant.uiState.value.financialTurnoverData!!.safesTotalTurnover)
            app.back()
            app.back()
        }
    }

    /** The reports whose payload is one object: the server's answer, in the shape the DTOs read, for both stores. */
    @Test fun averageTurnoverAverageCustomersAndPerformanceOfTwoStores() {
        app.signIn()
        for (store in listOf("S1001", "S1002")) {
            open(R.string.report_average_financial_turnover_title, store)
            val avg = app.vm<AverageFinancialTurnoverReportViewModel>()
            // These reports only need to load: non-empty data, plus no error message for
            // performance.
            app.waitUntil("the average turnover of $store") { avg.uiState.value.data.isNotEmpty() }
            app.back(); app.back()
            open(R.string.report_average_customer_count_title, store)
            val customers = app.vm<AverageCustomerCountReportViewModel>()
            app.waitUntil("the average customers of $store") { customers.uiState.value.data.isNotEmpty() }
            app.back(); app.back()
            open(R.string.store_detail_report_store_performance, store)
            val performance = app.vm<StorePerformanceViewModel>()
            app.waitUntil("the performance of $store") { performance.uiState.value.data != null }
            assertEquals(null, performance.uiState.value.errorMessage)
            app.back(); app.back()
        }
    }

    /** The cash difference and the Loomis deliveries of each store, with their days as the seed writes them. */
    @Test fun cashDifferenceAndLoomisOfTwoStores() {
        app.signIn()
        for (store in listOf("S1001", "S1002")) {
            open(R.string.report_cash_difference_title, store)
            val vm = app.vm<CashDifferenceReportViewModel>()
            app.waitUntil("the cash difference") { vm.uiState.value.cashDifferenceData != null }
            // The seed's differenceCashv2 field is compared with the state's differenceCash, row
            // by row in seed order.
            assertEquals(rows(store, "get-store-cash-difference-report", "differenceCashv2"), vm.uiState.value.cashDifferenceData!!.map { it.differenceCash })
            app.waitFor(rows(store, "get-store-cash-difference-report", "date")[0])
            app.back(); app.back()
            open(R.string.report_loomis_title, store)
            // This report has no view-model check; its first seeded date showing on screen is the
            // proof.
            app.waitFor(rows(store, "get-store-loomis-report", "date")[0])
            app.back(); app.back()
        }
    }

    @Test fun ebitdaOfTwoStores() = forTwoStores(R.string.report_ebitda_title) { store ->
        val vm = app.vm<EbitdaReportViewModel>()
        app.waitUntil("the EBITDA of $store") { vm.uiState.value.ebitdaData != null }
        // The picked store code must reach the EBITDA state.
        assertEquals(store, vm.uiState.value.storeCode)
    }

    @Test fun stockDaysOfTwoStoresLongestFirst() = forTwoStores(R.string.report_stock_day_title) { store ->
        val vm = app.vm<StockDayReportViewModel>()
        app.waitUntil("the stock days") { vm.uiState.value.stockDayListData != null }
        // The expected order sorts the seed by stockDay, largest first; days 40, 12, 25 become 40,
        // 25, 12, and the state's names must follow that order.
        val seeded = (report(store, "get-store-stock-day-report") as JsonArray).map { it.asJsonObject }.sortedByDescending { it["stockDay"].asInt }
        assertEquals(seeded.map { it["materialName"].asString }, vm.uiState.value.stockDayListData!!.map { it.materialName })
        app.waitFor(seeded[0]["materialName"].asString)
    }

    @Test fun zeroStockProductsOfTwoStores() = forTwoStores(R.string.report_zero_materials_title) { store ->
        val vm = app.vm<ZeroMaterialsReportViewModel>()
        app.waitUntil("the zero-stock products") { vm.uiState.value.materialsNotForSaleData != null }
        // Both sides are sorted, so only the names are checked, not their order.
        assertEquals(rows(store, "get-store-zero-material-report", "materialName").sorted(), vm.uiState.value.materialsNotForSaleData!!.map { it.materialName }.sorted())
    }

    @Test fun productsNotForSaleOfTwoStores() = forTwoStores(R.string.report_unsellable_materials_title) { store ->
        val vm = app.vm<MaterialsNotForSaleReportViewModel>()
        app.waitUntil("the products not for sale") { vm.uiState.value.materialsNotForSaleData != null }
        // The seed's valuev2 field is compared with the state's value, row by row.
        assertEquals(rows(store, "get-store-materials-not-for-sale-report", "valuev2"), vm.uiState.value.materialsNotForSaleData!!.map { it.value })
    }

    @Test fun delistedProductsOfTwoStores() = forTwoStores(R.string.report_delist_products_title) { store ->
        val vm = app.vm<DelistProductsViewModel>()
        // The wait also ends on an error, so a failed load reaches the assertion and fails there
        // instead of timing out.
        app.waitUntil("the delisted products") { vm.uiState.value.items.isNotEmpty() || vm.uiState.value.errorMessage != null }
        assertEquals(rows(store, "get-delist-product-report-by-store-code", "materialCode"), vm.uiState.value.items.map { it.materialCode })
        app.waitFor(rows(store, "get-delist-product-report-by-store-code", "material")[0], substring = true)
    }

    @Test fun energyConsumptionOfTwoStores() = forTwoStores(R.string.report_energy_monitoring_title) { store ->
        val vm = app.vm<EnergyMonitoringReportViewModel>()
        app.waitUntil("the energy report") { vm.uiState.value.energyReportData != null }
        // Invoice ids must match the seed in order, and the first row's last reading must show on
        // screen.
        assertEquals(rows(store, "get-store-energy-monitoring-report", "invoiceId"), vm.uiState.value.energyReportData!!.map { it.invoiceId })
        app.waitFor(rows(store, "get-store-energy-monitoring-report", "lastRead")[0])
    }

    /**
     * The inventory row opens two sub-rows: seasonal goes straight to the picker, while cumulative
     * needs the partial row first.
     */
    @Test fun seasonalInventorySalesAndCumulativePartialInventoryOfTwoStores() {
        app.signIn()
        for (store in listOf("S1001", "S1002")) {
            if (app.route() == "dashboard") app.tap("Raporlar")
            app.tap(app.text(R.string.report_inventory_title))
            // The seasonal row: the store picker, then the store's inventory sales.
            app.tap(app.text(R.string.seasonal_button))
            app.tap(row(store))
            val sales = app.vm<InventorySalesViewModel>()
            app.waitUntil("the inventory sales of $store") { sales.uiState.value.inventoryData != null }
            // payload is nullable inside the data; the !! makes a missing payload fail the test.
            assertEquals(rows(store, "get-store-inventory-sales-report", "salesRevenue"), sales.uiState.value.inventoryData!!.payload!!.map { it.salesRevenue })
            app.back(); app.back()
            // The cumulative row: the partial inventory of the store.
            app.tap(app.text(R.string.cumulative_button))
            app.tap(app.text(R.string.piecemal_button))
            app.tap(row(store))
            val partial = app.vm<PartialInventoryCumulativeViewModel>()
            app.waitUntil("the partial inventory of $store") { partial.uiState.value.reportData != null }
            assertEquals(report(store, "get-cumulative-partial-inventory-report").asJsonObject["totalSalesRevenue"].asString, partial.uiState.value.reportData!!.totalSalesRevenue)
            // Four backs leave the report, the picker and the two sub-menus; the next pass taps
            // Raporlar only if this lands on the dashboard.
            repeat(4) { app.back() }
        }
    }

    /** The colours [painter] fills its paths with (read from its vector's nodes). */
    private fun fills(painter: VectorPainter): List<Color> {
        // Walks the painter's object graph by reflection and collects each SolidColor's value.
        val found = mutableListOf<Color>()
        // An identity set visits each object once, which stops cycles among vector nodes and
        // counts a shared brush only once.
        val seen = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        fun walk(o: Any?) {
            if (o == null || !seen.add(o)) return
            if (o is SolidColor) found += o.value
            else if (o is Iterable<*>) o.forEach(::walk)
            else if (o.javaClass.name.startsWith("androidx.compose.ui.graphics.vector."))
                // Fields of the class and all its superclasses are read, static ones skipped;
                // isAccessible lets private fields be read.
                generateSequence(o.javaClass as Class<*>?) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                    .filter { !JModifier.isStatic(it.modifiers) }.forEach { walk(it.apply { isAccessible = true }.get(o)) }
        }
        walk(painter)
        return found
    }

    @Test fun dailyTurnoverPdfIsFetchedIntoTheAppFiles() {
        app.signIn()
        app.tap("Raporlar")
        app.tap(app.text(R.string.report_daily_financial_turnover_title))
        val vm = app.vm<ReportsPdfDetailViewViewModel>()
        app.waitUntil("the PDF") { vm.uiState.value.pdfData != null }
        // pdfUrl is a file URI; its path must sit directly in the activity's files directory.
        val file = File(Uri.parse(vm.uiState.value.pdfData!!.pdfUrl).path!!)
        assertEquals(app.activity().filesDir, file.parentFile)
        // A PDF file begins with %PDF, so this confirms the stored bytes are a PDF document.
        assertTrue(file.readText().startsWith("%PDF"))
        // the top bar's QR and refresh buttons draw their icons (the stub drawables' fill colours)
        val fills = app.remembered().filterIsInstance<VectorPainter>().flatMap(::fills)
        // The found list is the failure message, so a failure shows which colours were present.
        assertTrue("$fills", fills.containsAll(listOf(Color(0xFFB41770), Color(0xFF219BE7))))

        // offline, the report fails: the error sheet's button, then the top bar's back arrow leaves the screen
        app.back()
        // With the server stopped, opening the report again must fail and show the error sheet.
        app.server.stop()
        app.tap(app.text(R.string.report_daily_financial_turnover_title))
        val failed = app.vm<ReportsPdfDetailViewViewModel>()
        val button = app.text(R.string.modal_button_text)
        // The button stays in the tree while the sheet is hidden, so empty bounds mark it as off
        // screen.
        fun sheetShown() = !app.node(button).fetchSemanticsNode().boundsInRoot.isEmpty  // bounds clipped to the window
        app.waitUntil("the error sheet") { sheetShown() }
        app.tap(button)
        app.waitUntil("the error sheet closed") { !sheetShown() }
        // The back event is sent to the view model on the main thread through onActivity.
        app.scenario.onActivity { failed.onTriggerEvent(ReportsPdfDetailViewEvent.OnClickNavigateBack) }  // the top bar's back arrow
        app.waitUntil("the reports") { app.route() == "reports" }
    }

    @Test fun powerBiOpensThePortalWithTheUsersToken() {
        app.signIn()
        app.tap("Raporlar")
        // The hub's bearer token is read before the page opens; the loaded URL must carry it as
        // its token parameter.
        val token = app.vm<ReportsViewModel>().getBearerToken()
        app.tap(app.text(R.string.reports_powerbi_title))
        app.waitUntil("the portal") { app.route() == "power_bi_report" }
        // Same depth-first WebView search as in the waybill tests, written as a local function.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { p -> (0 until p.childCount).firstNotNullOfOrNull { webView(p.getChildAt(it)) } }
        app.waitUntil("the page") { webView(app.activity().window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://portal.example/PowerBIMobile?token=$token", shadowOf(webView(app.activity().window.decorView)!!).lastLoadedUrl)
    }

    /**
     * Finds the user through the seed instead of naming one, so the test follows whichever user's
     * screens list the tile.
     */
    @Test fun supersetTileShowsTheDashboardPage() {
        // The seed user whose screens hold the Superset tile.
        val tile = "Superset Raporları"
        // single() requires exactly one screen record with this text.
        val id = app.server.select("screens") { it["value"].asString == tile }.single()["id"].asString
        // The first user whose screens include that id; error stops the test if none does.
        val user = app.server.select("users") { u -> u.getAsJsonArray("screens").any { it.asString == id } }.firstOrNull() ?: error("no seed user has the $tile tile")
        app.signIn(user["phone"].asString, user["tcLastFour"].asString)
        app.tap(tile)
        val vm = app.vm<SupersetReportViewModel>()
        app.waitUntil("the dashboard") { vm.uiState.value.html != null }
        // Only the view model's HTML is checked: the state must contain the page's title text.
        assertTrue(vm.uiState.value.html!!.contains("Satış Paneli"))
    }
}
