package com.a101.sys.cases

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.wastage.register.WastageRegisterModalState
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Register wastage for approval; approve it with the store's QR, then list it: Zeynep (u3) from the Fire tile, for a store other than her first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WastageTest {
    @get:Rule val app = AppRun()

    private fun records(number: String) = app.server.state.getAsJsonObject("cases").getAsJsonArray("wastages")
        .map { it.asJsonObject }.filter { it.get("number").asString == number }

    private fun openWastage() {
        app.allowCamera()
        app.signIn("05337778899", "9012")
        app.waitUntil("the dashboard's cards") { !app.vm<DashboardViewModel>().uiState.value.isLoading }
        app.tap("Fire")
    }

    @Test fun aScannedProductIsRegisteredForThePickedStore() {
        openWastage()
        app.tap(app.text(R.string.wastage_register_menu))
        app.tap("S1002 - Üsküdar Çarşı", substring = true)
        val vm = app.vm<WastageRegisterViewModel>()
        app.waitUntil("the picked store and the reasons") { vm.uiState.value.storeCode != null && vm.uiState.value.reasons != null }
        assertEquals("S1002", vm.uiState.value.storeCode)

        // the barcode camera: its analyzer hands the decoded code to the register screen's view model
        app.compose.onAllNodes(hasContentDescription("camera"))[0].performClick()
        app.waitUntil("the barcode camera") { app.route() == "wastageBarcodeCamera" }
        app.scan("8690000000011")
        app.waitFor("Berrak Kornişon Turşu")
        app.tap(app.text(R.string.wastage_register_add_product_button))
        app.waitUntil("the register screen") { app.route() == "wastageRegister?arg_store_code={arg_store_code}" }
        app.waitFor("Berrak Kornişon Turşu") // the scanned product on the same register entry

        app.tap("Seçim Yapınız") // the reason sheet
        app.tap("Hasarlı ambalaj")
        app.compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("3") // the amount
        // two photos, as the screen asks: one with the form's camera (the capture callback hands the activity the saved file, as CameraX does)
        app.compose.onNodeWithText(app.text(R.string.camera_component_title)).performClick() // the add-photo tile, by its title
        app.waitUntil("the camera") { app.route()!!.startsWith("camera/") }
        app.compose.onNodeWithContentDescription("Take picture").performTouchInput { click() } // the shutter, by a touch at its centre
        app.waitUntil("the capture") { ShadowLog.getLogsForTag("ImageCapture").any { it.msg == "takePictureInternal" } } // CameraX takes the request
        // Robolectric's camera writes no picture: the saved file is handed back as CameraX does
        app.activity().handleImageCapture(Uri.fromFile(File(app.activity().cacheDir, "kirik-1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }))
        app.idle()
        val buttons = app.compose.onAllNodes(hasClickAction())
        buttons[buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom + it.value.boundsInRoot.right }.index].performClick() // the photo's check
        app.waitUntil("the camera's photo") { vm.uiState.value.prepareWastageItem.imageList.size == 2 } // after the "Add Image" slot
        vm.addSelectedGalleryImage(File(app.activity().cacheDir, "kirik-2.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        app.tap(app.text(R.string.wastage_register_add_wastage_button))
        // offline, the sending fails and its sheet's button closes it; back online, the same list goes with both photos
        app.server.stop()
        app.tap("Onaya Gönder")
        app.waitUntil("the failed sending") { vm.uiState.value.modalState == WastageRegisterModalState.SAVE_FAILED }
        app.tap(app.text(R.string.button_ok))
        app.server.start(System.getProperty("a101.baseUrl").substringAfterLast(':').substringBefore('/').toInt(),
            System.getProperty("a101.socketUrl").substringAfterLast(':').toInt())
        app.tap("Onaya Gönder") // the ready list goes for approval
        app.waitUntil("the registration") { app.server.state.getAsJsonObject("cases").getAsJsonArray("wastages").size() == 5 }
        val saved = app.server.state.getAsJsonObject("cases").getAsJsonArray("wastages").last().asJsonObject
        assertEquals(listOf("S1002", "11223344", "3", "02", "3"), listOf("storeCode", "productCode", "amount", "wastageReasonCode", "approvalCode").map { saved.get(it).asString })
        app.waitUntil("the photos, the camera's among them") { saved.getAsJsonArray("mediaList").size() == 2 }
    }

    @Test fun aWaitingWastageIsApprovedWithTheStoresQrAndListedAsApproved() {
        openWastage()
        app.tap(app.text(R.string.wastage_approve_menu))
        // the approve page opens the store picker first
        app.waitUntil("the store picker") { app.route() == "wastage_store_select" }
        app.tap("S1002 - Üsküdar Çarşı", substring = true)
        app.waitUntil("the approve page") { app.route() == "wastageApproveScreen" }
        app.tap("Fire No: F901") // S1002's waiting wastage, opened to its product
        app.waitFor("Berrak Kornişon Turşu")
        app.compose.onAllNodes(isSelectable())[0].performClick() // its "Onayla"
        app.tap("Mağaza  QR Kodu Okut")
        // the store's QR (its code and the time it was made, written three hours behind as its parser expects)
        app.waitUntil("the store QR") { app.route()!!.startsWith("wastageStoreQrReadScreen") }
        app.scan("S1002-" + DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss").format(LocalDateTime.now().minusHours(3)))
        app.waitUntil("the approval") { records("F901").single().has("approver") } // its last field, once the server is done
        assertEquals(listOf("1", "Zeynep Demir"), listOf("approvalCode", "approver").map { records("F901").single()[it].asString })
        // "Başarıyla kaydedildi." once its sheet is up; its button goes back to the wastage menu
        app.waitUntil("the saved sheet") { runCatching { app.node("Başarıyla kaydedildi.").assertIsDisplayed() }.isSuccess }
        app.tap(app.text(R.string.button_ok))

        // the list page: its store drop-down opens the picker; the dates bound the wastage date
        app.tap(app.text(R.string.wastage_list_menu))
        app.tapBelow("Mağaza")
        app.waitUntil("the store picker") { app.route() == "wastage_store_select" }
        app.tap("S1002 - Üsküdar Çarşı", substring = true)
        app.waitFor("S1002-Üsküdar Çarşı")
        app.tapBelow(app.text(R.string.start_date))
        pickDate(LocalDate.of(2025, 5, 1))
        app.tapBelow(app.text(R.string.end_date))
        pickDate(LocalDate.now())
        app.tap("Getir")
        app.tap(app.text(R.string.wastage_approved_tab))
        app.waitFor("Fire No: F901")
        app.waitFor("Onaylandı")
    }

    /** Picks [date] in the date picker the screen opened and confirms it. */
    private fun pickDate(date: LocalDate) {
        app.waitUntil("the date picker") { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }
}
