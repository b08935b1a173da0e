package com.a101.sys.cases

import android.Manifest
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J57 register wastage for approval; J58 the approve page with its store picker: Zeynep (u3) from the Fire tile, for a store other than her first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WastageTest {
    @get:Rule val app = AppRun()

    private fun records(number: String) = app.server.state.getAsJsonObject("cases").getAsJsonArray("wastages")
        .map { it.asJsonObject }.filter { it.get("number").asString == number }

    private fun openWastage() {
        val context = ApplicationProvider.getApplicationContext<A101SosApp>()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        MlKitContext.initializeIfNeeded(context) // ML Kit's start-up provider, which Robolectric does not run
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
        vm.getProductItem("8690000000011")
        app.waitFor("Berrak Kornişon Turşu")
        app.tap(app.text(R.string.wastage_register_add_product_button))
        app.waitUntil("the register screen") { app.route() == "wastageRegister?arg_store_code={arg_store_code}" }
        app.waitFor("Berrak Kornişon Turşu") // the scanned product on the same register entry

        app.tap("Seçim Yapınız") // the reason sheet
        app.tap("Hasarlı ambalaj")
        app.compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("3") // the amount
        for (name in listOf("kirik-1.jpg", "kirik-2.jpg")) // two photos, as the screen asks
            vm.addSelectedGalleryImage(File(app.activity().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        app.tap(app.text(R.string.wastage_register_add_wastage_button))
        app.tap("Onaya Gönder") // the ready list goes for approval
        app.waitUntil("the registration") { app.server.state.getAsJsonObject("cases").getAsJsonArray("wastages").size() == 5 }
        val saved = app.server.state.getAsJsonObject("cases").getAsJsonArray("wastages").last().asJsonObject
        assertEquals(listOf("S1002", "11223344", "3", "02", "3"), listOf("storeCode", "productCode", "amount", "wastageReasonCode", "approvalCode").map { saved.get(it).asString })
        app.waitUntil("the photos") { saved.getAsJsonArray("mediaList").size() == 2 }
    }

    @Test fun theApprovePageTakesThePickedStoreAndShowsItsWaitingWastage() {
        openWastage()
        app.tap(app.text(R.string.wastage_approve_menu))
        // the approve page opens the store picker first
        app.waitUntil("the store picker") { app.route() == "wastage_store_select" }
        app.tap("S1002 - Üsküdar Çarşı", substring = true)
        app.waitUntil("the approve page") { app.route() == "wastageApproveScreen" }
        val approve = app.vm<WastageApproveViewModel>()
        app.waitUntil("the waiting list of S1002") { approve.uiState.value.waitingWastageItemList != null }
        val f901 = approve.uiState.value.waitingWastageItemList!!.single()
        assertEquals("F901", f901.wastageNumber)
        assertEquals(listOf("Berrak Kornişon Turşu"), f901.wastageProductList.map { it.productName })
        // (approving goes on to the store's QR screen, whose camera binding needs a camera Robolectric does not have)
    }
}
