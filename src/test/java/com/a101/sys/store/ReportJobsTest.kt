package com.a101.sys.store

import com.a101.sys.A101SosApp
import android.net.Uri
import com.a101.sys.domain.datastate.reportswebview.ReportsPdfViewPage
import java.io.File
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.a101.sys.domain.usecase.reports.ReportPageType
import com.a101.sys.features.screen.reports.ReportsViewEvent
import com.a101.sys.features.screen.reports.ReportsViewModel
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportScreen
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewEvent
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel
import com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel
import com.a101.sys.features.screen.reports.turnover.TurnoverReportViewEvent
import com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel
import com.a101.sys.features.screen.supersetreport.SupersetReportViewModel
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.ui.theme.A101SOSTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J23 reports hub and store picker, J24 turnover, J25 cash difference, J26 stock days, J27 energy, J29 daily PDF, J30 Power BI, J31 Superset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class ReportJobsTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val g = StoreReportsGraph().apply { signIn() }

    @After fun close() = g.close()

    @Test fun hubShowsTheRoleReportsAndThePickerOpensTheReportOfTheStore() {
        val hub = g.get<ReportsViewModel>()
        g.waitUntil("the report rows") { hub.uiState.value.reportsPageData != null }
        val ids = hub.uiState.value.reportsPageData!!.map { it.id }
        assertTrue(ids.containsAll(listOf(ReportPageType.FINANCIAL_TURNOVER.ordinal, ReportPageType.TURNOVER.ordinal, ReportPageType.CASH_DIFFERENCE.ordinal)))
        assertTrue(ReportPageType.EBITDA.ordinal !in ids)
        val hubEvents = g.events(hub)
        hub.onNavigateReportDetail(ReportPageType.TURNOVER.ordinal)
        g.waitUntil("the navigation") { hubEvents.isNotEmpty() }
        val route = (hubEvents.single() as ReportsViewEvent.NavigateToReportDetail).pageName
        val screen = route.substringAfter("/")

        val picker = g.get<ReportsStoreSelectViewModel>("initialScreenName" to screen)
        val events = g.events(picker)
        picker.onStoreClick(StoreData(storeCode = "S1002"))
        g.waitUntil("the store choice") { events.isNotEmpty() }
        assertEquals(ReportsStoreSelectViewEvent.NavigateToSelected("S1002", screen), events.single())
    }

    @Test fun turnoverReportAndAnUnknownStoreGetsTheServersMessage() {
        val vm = g.get<TurnoverReportViewModel>("storeCode" to "S1001")
        g.waitUntil("the report") { vm.uiState.value.stockDayListData != null }
        assertEquals("67", vm.uiState.value.stockDayListData!!.single().percent)
        assertEquals("Kemal Yıldız", vm.uiState.value.stockDayListData!!.single().reportPersonInfos!!.single().nameSurname)

        val unknown = g.get<TurnoverReportViewModel>("storeCode" to "S9999")
        val events = g.events(unknown)
        g.waitUntil("the error") { unknown.uiState.value.errorMessage != null }
        assertEquals("Kayıt bulunamadı.", unknown.uiState.value.errorMessage!!.message)
        g.waitUntil("the error sheet") { events.isNotEmpty() }
        assertEquals(TurnoverReportViewEvent.ShowMessage.INSTANCE, events.single())
    }

    @Test fun cashStockAndEnergyReportsOfTheStore() {
        val cash = g.get<CashDifferenceReportViewModel>("storeCode" to "S1001")
        val stock = g.get<StockDayReportViewModel>("storeCode" to "S1001")
        val energy = g.get<EnergyMonitoringReportViewModel>("storeCode" to "S1001")
        g.waitUntil("the reports") {
            cash.uiState.value.cashDifferenceData != null && stock.uiState.value.stockDayListData != null && energy.uiState.value.energyReportData != null
        }
        assertEquals("-50,00", cash.uiState.value.cashDifferenceData!!.single().differenceCash)
        // Longest stock days first.
        assertEquals(listOf("Ayçiçek Yağı 5 L", "Süt 1 L"), stock.uiState.value.stockDayListData!!.map { it.materialName })
        assertEquals("EN-2025-04", energy.uiState.value.energyReportData!!.single().invoiceId)
    }

    @Test fun dailyPdfReportIsDownloadedIntoTheAppFiles() {
        // The page id is the 1-based position of the page type.
        val vm = g.get<ReportsPdfDetailViewViewModel>("id" to (ReportsPdfViewPage.DAILY_FINANCIAL_TURNOVER.ordinal + 1).toString())
        g.waitUntil("the PDF") { vm.uiState.value.pdfData != null }
        val file = File(Uri.parse(vm.uiState.value.pdfData!!.pdfUrl).path!!)
        assertEquals(g.ctx.filesDir, file.parentFile)
        assertTrue(file.readText().contains("Günlük ciro raporu"))
    }

    @Test fun powerBiOpensThePortalWithTheTokenAndSupersetShowsItsPage() {
        val token = runBlocking { g.dsm.getAccessToken.first() }!!
        compose.setContent { A101SOSTheme { PowerBiReportScreen(g.get<PowerBiReportViewModel>(), {}, {}, {}) } }
        compose.waitForIdle()
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { p -> (0 until p.childCount).firstNotNullOfOrNull { webView(p.getChildAt(it)) } }
        val url = shadowOf(webView(compose.activity.window.decorView)!!).lastLoadedUrl
        assertEquals("https://portal.example/PowerBIMobile?token=$token", url)

        val superset = g.get<SupersetReportViewModel>()
        g.waitUntil("the dashboard") { superset.uiState.value.html != null }
        assertTrue(superset.uiState.value.html!!.contains("Satış Paneli"))
    }
}
