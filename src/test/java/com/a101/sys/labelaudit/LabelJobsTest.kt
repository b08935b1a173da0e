package com.a101.sys.labelaudit

import android.Manifest
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.data.local.database.SosDatabase
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel
import com.a101.sys.features.screen.auth.StoreQrReadDialogState
import com.a101.sys.features.screen.auth.StoreQrReadViewModel
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel
import com.a101.sys.features.screen.showprice.ShowPriceViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Label check and reprint, label-control report, price lookup, unprinted labels, store QR: from the
 * Etiket Kontrolü tile of u1 (S1001), the label FAB of u2 (S1001–S1003), and the Fiyat Gör and Ek İşlemler tiles. A
 * scanned label or store QR goes in through the camera screen's analyser (app.scan).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class LabelJobsTest {
    @get:Rule val app = AppRun()
    private val zone: TimeZone = TimeZone.getDefault()

    @Before fun device() {
        app.allowCamera()
        app.online() // the label lists are downloaded
    }

    @After fun zoneBack() = TimeZone.setDefault(zone)
    @After fun noFix() { System.clearProperty("a101.location") }

    private fun labels() = app.server.state["labelAudit"].asJsonObject
    private fun row(store: String) = "$store - " + app.server.find("stores", "code", store)["name"].asString

    /** Signs in the seed user whose screens hold [tile]. */
    private fun signInWith(tile: String) {
        val id = app.server.select("screens") { it["value"].asString == tile }.first()["id"].asString
        val user = app.server.select("users") { u -> u.getAsJsonArray("screens").any { it.asString == id } }.firstOrNull() ?: error("no seed user has the $tile tile")
        app.signIn(user["phone"].asString, user["tcLastFour"].asString)
    }

    /** The label check of [store] from u1's tile, once the store's label list is downloaded. */
    private fun labelCheckOf(store: String): LabelCheckViewModel {
        app.signIn("05321112233", "1234")
        app.tap("Etiket Kontrolü")
        app.tap(row(store))
        return synced()
    }

    private fun synced(): LabelCheckViewModel = app.vm<LabelCheckViewModel>().also { storeListIn(it.uiState.value.storeCode) }

    /** Waits until the app's label database holds the store's own list (its first product at the store's price). */
    private fun storeListIn(store: String) {
        val product = labels()["storeProducts"].asJsonObject[store].asJsonArray[0].asJsonArray
        val barcode = labels()["barcodes"].asJsonArray.map { it.asJsonArray }.first { it[2].asString == product[0].asString }[1].asString
        val dao = SosDatabase.getDatabase(app.activity()).labeledProductDao()
        app.waitUntil("the label list of $store") { runBlocking { dao.getProductWithCode(barcode) }?.productEntity?.unitPrice == product[6].asString.toLong() }
    }

    @Test fun scannedLabelsAreCheckedTheWrongOnePrintedAndTheCountHandedBack() {
        val vm = labelCheckOf("S1001")
        // Bread at the store's own price (12,50) is right; milk at 20,00 is wrong (the general list says 24,50).
        app.scan("S1001-8690000000024-12,50")
        app.waitFor("Köy Ekmeği 500 g")
        // A QR that is no label (a poster's web address) is refused on the screen; the next label is checked.
        app.scan("https://www.a101.com.tr/kampanyalar")
        app.waitFor(app.text(R.string.label_invalid_qr_code))
        app.scan("S1001-8690000000017-20,00")
        app.waitFor("Tam Yağlı Süt 1 L")
        assertFalse(vm.uiState.value.labelCheckResult!!.isLabelCorrect)
        assertEquals(24.5, vm.uiState.value.labelCheckResult!!.product.price, 0.001)
        runCatching { app.waitUntil("the counts") { vm.uiState.value.correctCount == 1 && vm.uiState.value.incorrectCount == 1 } }
        assertEquals(1 to 1, vm.uiState.value.correctCount to vm.uiState.value.incorrectCount)
        app.waitFor("Toplam: 2")
        // The wrong label goes to print from the list of wrong labels.
        vm.navigateToProductList()
        val list = app.vm<LabelControlProductListViewModel>()
        app.waitUntil("the wrong labels") { list.uiState.value.checkResults.size == 1 }
        assertEquals("2", list.uiState.value.totalCount)
        app.tap(app.text(R.string.print_labels))
        app.tap(app.text(R.string.button_yes_im_sure))
        app.waitUntil("the print request") { labels()["printRequests"].asJsonArray.size() == 1 }
        val printed = labels()["printRequests"].asJsonArray[0].asJsonObject
        assertEquals("P1001", printed["productCode"].asString)
        assertEquals("S1001", printed["storeCode"].asString)
        // The checks are logged, and the list hands the count back to the label check.
        app.waitUntil("the check log") { labels()["tagCheckBatches"].asJsonArray.size() == 1 }
        assertEquals(2, labels()["tagCheckBatches"].asJsonArray[0].asJsonObject["logs"].asJsonArray.size())
        app.waitUntil("back at the label check") { app.route() == "label_control/{arg_store_code}" }
        app.waitUntil("the count handed back") { vm.uiState.value.questionSizeReaded == 2 }
    }

    @Test fun leavingSendsTheChecksAndTheReportSumsTheStoresLoggedChecks() {
        // The device stands in Kadıköy with location allowed: the store manager's checks are sent with its coordinates.
        System.setProperty("a101.location", "40.9901,29.029")
        shadowOf(ApplicationProvider.getApplicationContext<A101SosApp>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val vm = labelCheckOf("S1001")
        app.waitUntil("the location (accuracy 5 m)") { vm.uiState.value.currentAccuracy == 5 }
        app.scan("S1001-8690000000024-12,50")
        app.scan("S1001-8690000000031-150,00")
        app.waitUntil("the counts") { vm.uiState.value.correctCount + vm.uiState.value.incorrectCount == 2 }
        // Leaving asks first, then sends the checks and goes back to the store list.
        app.back()
        app.tap(app.text(R.string.button_yes_im_sure))
        app.waitUntil("the check log") { labels()["tagCheckBatches"].asJsonArray.size() == 1 }
        assertEquals("40,9901-29,029", labels()["tagCheckBatches"].asJsonArray[0].asJsonObject["coordinates"].asString)
        app.waitUntil("the store list") { app.route() == "store_select" }
        // The report of the store: the logged checks, one right and one wrong.
        app.tap(row("S1001"))
        synced().onNavToLabelControlReport()
        val report = app.vm<LabelControlReportViewModel>()
        app.waitUntil("the report") { report.uiState.value.model != null }
        assertEquals(2L, report.uiState.value.model!!.totalLabelCount)
        assertEquals(1L, report.uiState.value.model!!.groups.single().labelCheckTrue)
        assertEquals(1L, report.uiState.value.model!!.groups.single().labelCheckFalse)
        app.waitFor(app.activity().getString(R.string.label_control_report_4, "2"))
    }

    @Test fun aScannedOrSearchedBarcodeShowsItsPriceInTwoStoresAndTheScannedListOpens() {
        signInWith("Fiyat Gör")
        app.tap("Fiyat Gör")
        for ((store, scan) in listOf("S1001" to Triple("8690000000024", "Köy Ekmeği 500 g", 12.5), "S1002" to Triple("8690000000031", "Siyah Çay 1 kg", 179.9))) {
            app.tap(row(store))
            val vm = app.vm<ShowPriceViewModel>()
            app.waitUntil("the store $store") { vm.uiState.value.storeCode == store }
            storeListIn(store)
            // Bread scanned in S1001 and tea searched in S1002, each at the store's own price (the general list says 15,00
            // and 189,90): its card or row shows it.
            if (store == "S1001") app.scan(scan.first) else app.compose.onNode(hasSetTextAction()).performTextInput(scan.first)
            app.waitFor(scan.second)
            app.waitFor("${scan.third} TL")
            if (store == "S1001") {
                // The list button (top right) opens the scanned codes of the store.
                tapIcon { -it.left + it.top }
                app.waitUntil("the scanned list") { app.route() == "showPriceBarcode/{arg_store_code}" }
                app.back()
            } else {
                // a code that no product has: the screen says it is not found
                app.compose.onNode(hasSetTextAction()).performTextReplacement("8690000009999")
                app.waitFor(app.text(R.string.order_product_not_found_text))
            }
            app.back()
        }
    }

    /** Taps the clickable node without text that comes first by [order] of its bounds (an icon button). */
    private fun tapIcon(order: (androidx.compose.ui.geometry.Rect) -> Float) {
        val nodes = app.compose.onAllNodes(hasClickAction())
        val all = nodes.fetchSemanticsNodes()
        val icon = app.compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes().minBy { order(it.boundsInRoot) }
        nodes[all.indexOfFirst { it.id == icon.id }].performClick()
        app.idle()
    }

    @Test fun unprintedLabelsListTheUsersStoresWithTheirPrintState() {
        signInWith("Ek İşlemler")
        app.tap("Ek İşlemler")
        app.tap(app.text(R.string.additional_unprinted_label_check))
        val vm = app.vm<UnprintedLabelViewModel>()
        app.waitUntil("the list") { vm.uiState.value.reportsPageData != null }
        val seeded = labels()["unprintedTags"].asJsonArray.map { it as JsonObject }
        assertEquals(seeded.map { it["storeCode"].asString }, vm.uiState.value.reportsPageData!!.map { it.title })
        assertEquals(seeded.map { if (it["isActive"].asBoolean) "Yazdırıldı" else "Yazdırma Bekleniyor" }, vm.uiState.value.reportsPageData!!.map { it.status })
        app.waitFor("Yazdırma Bekleniyor")
    }

    @Test fun theStoreQrOfTheStoreOpensItsLabelCheckAndAnotherStoresOrAnOldOneIsRefused() {
        // The store's QR shows its local time (UTC+3) after the store code; the device runs on UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val qrTime = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss").withZone(ZoneId.of("UTC"))
        fun qr(store: String, at: Instant) = "$store-${qrTime.format(at.minusSeconds(3 * 3600))}"
        // u2's role checks the store QR before the label check; his FAB opens it.
        app.signIn()
        val dashboard = app.vm<com.a101.sys.features.screen.dashboard.DashboardViewModel>()
        app.waitUntil("the label FAB") { dashboard.uiState.value.floatingActionButtonType.iconId == R.drawable.ic_fab_label_control }
        tapIcon { -(it.bottom + it.right) }
        app.tap(row("S1002"))
        val vm = app.vm<StoreQrReadViewModel>()
        app.waitUntil("the server date") { vm.uiState.value.targetRoute == "label_control/S1002" }
        app.scan(qr("S1001", Instant.now()))
        app.waitUntil("the other store") { vm.uiState.value.storeQrReadDialogState == StoreQrReadDialogState.STORE_CODE_NOT_MATCH }
        app.scan(qr("S1002", Instant.now().minusSeconds(86_400)))
        app.waitUntil("the old code") { vm.uiState.value.storeQrReadDialogState == StoreQrReadDialogState.QR_TIMESTAMP_EXPIRED }
        app.scan(qr("S1002", Instant.now()))
        // The label check of S1002: tea at the store's own price is right.
        app.waitUntil("the label check") { app.route() == "label_control/{arg_store_code}" }
        val check = synced()
        assertEquals("S1002", check.uiState.value.storeCode)
        app.scan("S1002-8690000000031-179,90")
        app.waitUntil("the right label") { check.uiState.value.labelCheckResult?.product?.productCode == "P1003" }
        assertTrue(check.uiState.value.labelCheckResult!!.isLabelCorrect)
    }
}
