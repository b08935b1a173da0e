package com.a101.sys.cash

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.Settings
import androidx.compose.ui.test.hasAnySibling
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
import com.a101.sys.features.screen.auth.StoreQrReadViewModel
import com.a101.sys.features.screen.inventory.InventoryMainViewModel
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewModel
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterModalState
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewEvent
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Expiry dates and inventory counting from the app's start, as the seed's regional manager u2 against the
 * stub server (seed "cash"). Camera steps enter where a real scan does: the analyser's callback with a decoded code.
 */
@RunWith(RobolectricTestRunner::class)
// a phone's screen: the longer forms fit without scrolling
@Config(application = A101SosApp::class, qualifiers = "w411dp-h891dp")
class ShelfLifeInventoryTest {
    @get:Rule val app = AppRun()

    /** The phone the app runs on: the user granted the camera when the app asked at its start; it has an id and a network. */
    @Before fun phone() {
        app.allowCamera()
        app.online()
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<A101SosApp>().contentResolver, Settings.Secure.ANDROID_ID, "device-7")
    }

    /** The SKT tile, its entries tile and the store picker: the store's entries by month. */
    private fun sktEntries() {
        app.signIn()
        app.tap("SKT Takip Kontrolü")
        // the entries card opens once the screen has read its switches (until then it says "coming soon")
        val menu = app.vm<SKTProductCheckViewModel>()
        app.waitUntil("the switches") { menu.currentState.addProductEnabled }
        app.tap("SKT Giriş ve Eklenen Ürünler")
        app.tap("S1001 - Kadıköy Merkez")
        app.waitFor("S1001 - Kadıköy Merkez") // the entries screen's title
    }

    /** The Envanter tile: its cards open once the screen has read its switches (until then they say "coming soon"). */
    private fun openInventory() {
        app.tap("Envanter")
        val menu = app.vm<InventoryMainViewModel>()
        app.waitUntil("the switches") { menu.currentState.createInventoryIsVisible }
    }

    /** Picks [date] in the date picker the screen opened and confirms it. */
    private fun pickDate(date: LocalDate) {
        app.waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    @Test fun anExpiryEntryIsOpenedFromTheTaskListAndItsProductUpdated() {
        sktEntries()
        app.waitFor("Ocak 2025 (1)")
        app.tap("1 adet ürün girildi")
        app.tap("Süt 1 L")
        app.waitFor("2025-01-20") // the product has loaded: its date, then its amount is changed
        app.compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("6")
        app.tap("2025-01-20") // the date field opens the picker
        pickDate(LocalDate.of(2030, 2, 1))
        app.waitFor("01.02.2030")
        app.tap("Güncelle")
        app.waitUntil("the update") { app.server.find("cash.sktProducts", "id", "sp1")["amount"].asInt == 6 }
        assertEquals("2030-02-01", app.server.find("cash.sktProducts", "id", "sp1")["skt"].asString)
    }

    @Test fun aClearedAmountIsNotSentAsZero() {
        sktEntries()
        app.waitFor("Ocak 2025 (1)")
        app.tap("1 adet ürün girildi")
        app.tap("Süt 1 L")
        app.waitFor("2025-01-20")
        app.compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("") // the amount cleared, then only the date changed
        app.tap("2025-01-20")
        pickDate(LocalDate.of(2030, 2, 1))
        app.waitFor("01.02.2030")
        app.tap("Güncelle")
        app.waitUntil("the update") { app.server.find("cash.sktProducts", "id", "sp1")["skt"].asString == "2030-02-01" }
        assertEquals(4, app.server.find("cash.sktProducts", "id", "sp1")["amount"].asInt)
    }

    /** From the store's entries, the floating camera button at their bottom; then a product scanned and given an amount and date. */
    private fun scanAndFill(barcode: String, name: String, expiry: LocalDate) {
        app.compose.onAllNodes(hasClickAction()).let { nodes ->
            nodes[nodes.fetchSemanticsNodes().indices.maxBy { nodes.fetchSemanticsNodes()[it].boundsInRoot.top }]
        }.performClick()
        app.scan(barcode)
        app.waitFor(name) // found by GET product/get-products/{code}/barcode
        app.compose.onAllNodes(hasSetTextAction())[1].performTextInput("3") // the amount, beside the barcode's search field
        app.tap("Seçin")
        pickDate(expiry)
        app.tap("Listeye Ekle")
    }

    @Test fun aProductScannedByTheCameraIsEnteredAndShowsInTheTaskList() {
        sktEntries()
        val expiry = LocalDate.now().plusMonths(2)
        scanAndFill("8690000000520", "Ayçiçek Yağı 1 L", expiry)
        app.tap("Bitir")
        app.tap("Gönder")
        app.waitFor("Ürünler kaydedildi")
        val entry = app.server.first("cash.sktProducts") { it["productCode"].asLong == 100520L }
        assertEquals(listOf(expiry.toString(), 3), listOf(entry["skt"].asString, entry["amount"].asInt))
        app.tap(app.text(R.string.button_ok))
        // back on the store's task list: this month's entry, its product far from its date
        val month = LocalDate.now().month.getDisplayName(TextStyle.FULL, Locale("tr", "TR"))
        app.waitFor("$month ${LocalDate.now().year} (1)")
        app.waitFor("1 adet ürün girildi")
        app.waitFor("Yaklaşan SKT yok")
    }

    @Test fun aFreshProductIsNotAddedToTheList() {
        sktEntries()
        scanAndFill("2000000000410", "Domates", LocalDate.now().plusDays(5))
        app.waitFor("Taze ürün grubunda bulunan ürünler listeye eklenememektedir.")
        app.tap(app.text(R.string.button_ok))
        app.tap("Bitir") // nothing was listed: the camera stays
        assertEquals(true, app.route()!!.startsWith("skt_camera_screen"))
    }

    @Test fun aDateIsPlannedAndACountWaitingApprovalIsEditedApprovedAndTheStoreHasNoneLeft() {
        app.signIn()
        openInventory()
        // A date for the store's dry-food count: the success sheet gets the server's message.
        app.tap("Envanter Planlama")
        app.tap("Tarih Planla")
        app.tap("Seçin")
        pickDate(LocalDate.now().plusDays(7))
        app.waitFor(LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) // on the form
        app.tap("Kuru Gıda")
        app.tap("Gönder")
        app.waitFor("Planlama kaydedildi.")
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("the plans") { app.route() == "inventory_plan_screen" }
        app.back()
        app.tap("Sürekli Envanter Onaylama")
        app.tap("S1001 - Kadıköy Merkez")
        app.waitFor("Süt 1 L")
        // The milk's count is edited to 3 boxes and 41 pieces: its row shows them, 59 pieces in all at 6 a box.
        app.tapBeside("Süt 1 L")
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("3")
        app.compose.onAllNodes(hasSetTextAction())[1].performTextInput("41")
        app.tap("Güncelle")
        app.waitFor("Süt 1 L sayımı güncellendi.")
        app.tap(app.text(R.string.button_ok))
        fun shown(key: String, value: String) = app.compose.onAllNodes(hasText(value) and hasAnySibling(hasText(key)), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        app.waitUntil("the edited row") { shown("Adet", "41") && shown("Koli Adet", "3") && shown("Toplam Adet", "59") }
        assertEquals(3, app.server.find("cash.inventoryProducts", "productCode", "100201")["packageQuantity"].asInt)
        app.tap("Onayla")
        app.waitFor("Kadıköy Merkez envanteri onaylandı.")
        assertEquals(false, app.server.find("cash.inventoryStores", "storeCode", "S1001")["statu"].asBoolean)
    }

    @Test fun aPlannedStoreOffersToChangeItsDateInsteadOfPlanningOne() {
        app.signIn("05337778899", "9012") // u3, every store
        openInventory()
        app.tap("Envanter Planlama")
        // u3's stores: those with a planned date offer to change it (2), the others to plan one (1)
        val planned = app.server.state["cash"].asJsonObject["inventoryDates"].asJsonArray.map { it.asJsonObject["storeCode"].asString }
        val stores = app.server.find("users", "id", "u3")["stores"].asJsonArray.map { it.asString }
        val plan = app.vm<InventoryPlanViewModel>()
        fun buttons() = plan.uiState.value.data?.associate { it.storeCode to it.buttonType }
        app.waitUntil("the stores' buttons") { buttons() == stores.associateWith { if (it in planned) 2 else 1 } }
        app.tap("Tarih Planla") // the first store without a plan: a category and a date for it
        app.waitUntil("the plan's form") { app.route()!!.startsWith("inventory_plan_detail_screen") }
        app.tap(app.server.state["cash"].asJsonObject["inventoryGroups"].asJsonArray[0].asJsonObject["groupDesc"].asString)
        app.tap("Seçin")
        pickDate(LocalDate.now().plusDays(7))
        app.tap("Gönder")
        val store = stores.first { it !in planned }
        app.waitUntil("the plan sent") { app.server.state["cash"].asJsonObject["inventoryDates"].asJsonArray.any { it.asJsonObject["storeCode"].asString == store } }
        app.tap(app.text(R.string.button_ok))
        // back on the stores: the store planned now offers to change its date
        app.waitUntil("the store planned") { buttons() == stores.associateWith { if (it in planned || it == store) 2 else 1 } }
        app.waitUntil("its button") { app.compose.onAllNodes(androidx.compose.ui.test.hasText("Tarih Değiştir")).fetchSemanticsNodes().size == stores.takeWhile { it != store }.count { it in planned } + 1 }
    }

    @Test fun aStoreCountIsStartedThroughItsQrAndSentOnceEveryRowIsFilled() {
        app.signIn()
        openInventory()
        app.tap("Envanter Yapma")
        app.tap("Kısmi Envanter(ASDOS)")
        app.tap("Sayıma Başla")
        // the clock check passed: the store's QR is asked for
        app.waitUntil("the store QR reader") { app.route()!!.startsWith("store_qr_read") }
        // the store's QR (its code and the time it was made, written three hours behind as its parser expects), held
        // before the camera once the screen listens for it (it has read the server's time and its target)
        val qrScreen = app.vm<StoreQrReadViewModel>()
        app.waitUntil("the QR screen to listen") { qrScreen.uiState.value.targetRoute.isNotEmpty() }
        app.idle()
        app.scan("S1001-" + DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss").format(LocalDateTime.now().minusHours(3)))
        app.waitUntil("the count") { app.route()!!.startsWith("asdos_inventory_register_screen") }
        val vm = app.vm<AsdosInventoryRegisterViewModel>()
        app.waitFor("Süt 1 L")
        fun send() { app.tap(app.text(R.string.button_send)); app.tap("Gönder") } // the button, then its confirmation
        send() // no package or quantity yet: refused, both rows flagged
        app.waitUntil("the refusal") { vm.uiState.value.modalState == AsdosInventoryRegisterModalState.ShowInputEmptyDialog }
        app.tap("Tamam")
        fun fill(i: Int, packages: String, quantity: String) {
            vm.onTriggerEvent(AsdosInventoryRegisterViewEvent.PackageChange(vm.uiState.value.list[i], packages))
            vm.onTriggerEvent(AsdosInventoryRegisterViewEvent.QuantityChange(vm.uiState.value.list[i], quantity))
        }
        fill(0, "2", "5")
        fill(1, "1", "250")
        send()
        app.waitUntil("the count sent") { app.server.list("cash.asdosCounts").size() == 1 }
        val sent = app.server.list("cash.asdosCounts")[0].asJsonObject
        assertEquals(listOf("2", "device-7", "Kısmi"), listOf(sent["status"].asString, sent["deviceId"].asString, sent["inventoryType"].asString)) // the next count
        // pieces: 2 boxes of 12 + 5; kilograms: 1 * 1000 + 250 grams
        assertEquals(listOf(29, 1250), sent["products"].asJsonArray.map { it.asJsonObject["totalQuantity"].asInt })
        app.waitFor("Kayıt başarılı şekilde tamamlandı.")
        app.tap("Tamam") // which leaves the count
        app.waitUntil("the stores to count") { app.route() == "asdos_planning_inventory_list_screen" }
    }
}
