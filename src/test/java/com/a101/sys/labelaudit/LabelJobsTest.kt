package com.a101.sys.labelaudit

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.a101.sys.R
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportScreen
import com.a101.sys.features.ui.theme.A101SOSTheme
import org.junit.Rule
import com.a101.sys.data.model.labelcontrol.LabelControlFormat1Body
import com.a101.sys.data.model.labelcontrol.LabelControlLogRemote
import com.a101.sys.data.model.labelcontrol.LabelControlOperation
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.first
import com.a101.sys.A101SosApp
import android.net.Uri
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist.DialogAction
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist.ProductListDialogState
import com.a101.sys.domain.usecase.label.CheckLabelUseCase
import com.a101.sys.domain.usecase.label.ParseLabelUseCase
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel
import com.a101.sys.features.screen.auth.StoreQrReadDialogState
import com.a101.sys.features.screen.auth.StoreQrReadViewEvent
import com.a101.sys.features.screen.auth.StoreQrReadViewModel
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewEvent
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel
import com.a101.sys.features.screen.showprice.ShowPriceViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** J32 label check and reprint, J33 label-control report, J34 price lookup, J35 unprinted labels, J36 store QR. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class LabelJobsTest {
    @get:Rule val compose = createComposeRule()
    private val g = LabelAuditGraph().apply { signIn() }

    @After fun close() = g.close()

    /** Waits until the general list and the store's own list (bread at 12,50 in S1001) are in the local label database. */
    private fun labelsSynced() = g.waitUntil("the label lists") {
        runBlocking { g.get<CheckLabelUseCase>().getProductByCode("8690000000024")?.price == 12.5 }
    }

    @Test fun scannedLabelsAreCheckedAgainstTheStoreListAndWrongOnesArePrinted() {
        val vm = g.get<LabelCheckViewModel>("arg_store_code" to "S1001")
        labelsSynced()
        // The analyzer hands over the decoded label: store, barcode, shelf price.
        vm.onQrDetected("S1001-8690000000024-12,50")
        g.waitUntil("the right label") { vm.uiState.value.labelCheckResult?.product?.productCode == "P1002" }
        assertTrue(vm.uiState.value.labelCheckResult!!.isLabelCorrect)
        vm.onQrDetected("S1001-8690000000017-20,00")
        g.waitUntil("the wrong label") { vm.uiState.value.labelCheckResult?.product?.productCode == "P1001" }
        assertFalse(vm.uiState.value.labelCheckResult!!.isLabelCorrect)
        assertEquals(24.5, vm.uiState.value.labelCheckResult!!.product.price, 0.001)
        g.waitUntil("the counts") { vm.uiState.value.incorrectLabelList.size == 1 }
        assertEquals(1, vm.uiState.value.correctLabelList.size)

        // The wrong label goes to print from the product list, then the checks are logged.
        val list = g.get<LabelControlProductListViewModel>("arg_store_code" to "S1001", "arg_label_count" to "2")
        val events = mutableListOf<LabelControlProductListViewEvent>()
        list.viewModelScope.launch { list.uiEvent.collect { events += it } }
        g.waitUntil("the wrong labels") { list.uiState.value.checkResults.size == 1 }
        list.showDialog(ProductListDialogState.Print)
        list.onDialogAction(DialogAction.POSITIVE_CLICK)
        g.waitUntil("the print request") { g.server.state["labelAudit"].asJsonObject["printRequests"].asJsonArray.size() == 1 }
        val printed = g.server.state["labelAudit"].asJsonObject["printRequests"].asJsonArray[0].asJsonObject
        assertEquals("P1001", printed["productCode"].asString)
        assertEquals("S1001", printed["storeCode"].asString)
        g.waitUntil("the check log") { g.server.state["labelAudit"].asJsonObject["tagCheckBatches"].asJsonArray.size() == 1 }
        assertEquals(2, g.server.state["labelAudit"].asJsonObject["tagCheckBatches"].asJsonArray[0].asJsonObject["logs"].asJsonArray.size())
        g.waitUntil("leaving the list") { events.isNotEmpty() }
        assertEquals(LabelControlProductListViewEvent.ExitScreen.INSTANCE, events.single())
    }

    @Test fun theReportSumsTheLoggedChecksOfTheStoreAndAnUnknownStoreShowsNone() {
        runBlocking {
            g.get<SyncLabelListUseCase>().downloadAllLabels(false, "S1001").collect()
            val check = g.get<CheckLabelUseCase>()
            val parse = g.get<ParseLabelUseCase>()
            check("S1001", parse("S1001-8690000000024-12,50"), isRemoteConfig = false).collect()
            check("S1001", parse("S1001-8690000000031-150,00"), isRemoteConfig = false).collect()
            g.get<SendLabelCheckLogsUseCase>()(null, null).collect()
        }
        val vm = g.get<LabelControlReportViewModel>("arg_store_code" to "S1001", "arg_label_count" to "2")
        g.waitUntil("the report") { vm.uiState.value.model != null }
        val report = vm.uiState.value.model!!
        assertEquals(2L, report.totalLabelCount)
        assertEquals(1L, report.groups.single().labelCheckTrue)
        assertEquals(1L, report.groups.single().labelCheckFalse)
        assertEquals("2", vm.uiState.value.totalCount)
        // The screen shows the total and the store's right/wrong split.
        compose.setContent { A101SOSTheme { LabelControlReportScreen(vm) {} } }
        compose.onNodeWithText(g.ctx.getString(R.string.label_control_report_4, "2")).assertExists()

        val unknown = g.get<LabelControlReportViewModel>("arg_store_code" to "S9999", "arg_label_count" to "0")
        g.waitUntil("the failed report") { unknown.uiState.value.isLoading.not() && unknown.uiState.value.storeCode == "S9999" }
        Thread.sleep(300)
        assertNull(unknown.uiState.value.model)
    }

    @Test fun theWholeReportGoesInOneRequestAndOneWithoutLogsIsRefused() {
        val remote = g.labelRemote()
        val body = LabelControlFormat1Body(
            "S1001", "mudur@example.com", listOf(LabelControlOperation(0, "", "2026-01-01", emptyList())),
            listOf(LabelControlLogRemote(1, "S1001", 12.5, "8690000000024", "P1002", "Köy Ekmeği", null, null, "", "u1", "Ali Veli"))
        )
        assertTrue(runBlocking { remote.sendLabelControlFormat1(body).first { it !is DataState.Loading } } is DataState.Success)
        val stored = g.server.state["labelAudit"].asJsonObject["labelControlReports"].asJsonArray.single().asJsonObject
        assertEquals("P1002", stored["logs"].asJsonArray[0].asJsonObject["productCode"].asString)
        assertTrue(runBlocking { remote.sendLabelControlFormat1(body.copy(logs = emptyList())).first { it !is DataState.Loading } } is DataState.Error)
    }

    @Test fun aScannedBarcodeShowsItsPriceAndAnUnknownOneShowsNothing() {
        val vm = g.get<ShowPriceViewModel>("arg_store_code" to "S1001")
        labelsSynced()
        vm.barcodeCheck("8690000000017")
        g.waitUntil("the price card") { vm.uiState.value.labelCheckResult != null }
        val product = vm.uiState.value.labelCheckResult!!.product!!.single()
        assertEquals("Tam Yağlı Süt 1 L", product.productName)
        assertEquals(24.5, product.price, 0.001)
        assertEquals("8690000000017", vm.uiState.value.labelText)

        // One lookup at a time: the search field is cleared before the next scan counts.
        vm.onSearchClear()
        vm.barcodeCheck("1234567")
        g.waitUntil("the empty card") { vm.uiState.value.labelCheckResult == null }
        assertEquals("1234567", vm.uiState.value.isLabelCorrectTitle)
    }

    @Test fun unprintedLabelsListTheUsersStoresWithTheirPrintState() {
        val vm = g.get<UnprintedLabelViewModel>()
        g.waitUntil("the list") { vm.uiState.value.reportsPageData != null }
        val rows = vm.uiState.value.reportsPageData!!.map { it.title to it.status }
        assertEquals(listOf("S1001" to "Yazdırıldı", "S1002" to "Yazdırma Bekleniyor", "S1003" to "Yazdırma Bekleniyor"), rows)
    }

    @Test fun theStoreQrOfTheSameStoreOpensTheTargetAndAnotherStoresOrAnOldOneIsRefused() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // The store's QR shows its local time (UTC+3) next to the store code.
            val qrTime = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss").withZone(ZoneId.of("UTC"))
            fun qr(store: String, at: Instant) = "$store-${qrTime.format(at.minusSeconds(3 * 3600))}"
            val target = "label_control/S1001"
            val vm = g.get<StoreQrReadViewModel>("storeCode" to "S1001", "targetRoute" to Uri.encode(target))
            val events = mutableListOf<StoreQrReadViewEvent>()
            vm.viewModelScope.launch { vm.uiEvent.collect { events += it } }
            g.waitUntil("the server date") { vm.uiState.value.targetRoute == target }

            vm.onQrDetected(qr("S1002", Instant.now()))
            g.waitUntil("the other store") { vm.uiState.value.storeQrReadDialogState == StoreQrReadDialogState.STORE_CODE_NOT_MATCH }
            vm.onQrDetected(qr("S1001", Instant.now().minusSeconds(86_400)))
            g.waitUntil("the old code") { vm.uiState.value.storeQrReadDialogState == StoreQrReadDialogState.QR_TIMESTAMP_EXPIRED }
            vm.onQrDetected(qr("S1001", Instant.now()))
            g.waitUntil("the target") { events.isNotEmpty() }
            assertEquals(StoreQrReadViewEvent.NavigateToNextScreen(target), events.single())
            assertTrue(runBlocking { g.dsm.getQRCode.first() }.orEmpty().startsWith("S1001|"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
