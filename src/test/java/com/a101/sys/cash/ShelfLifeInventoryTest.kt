package com.a101.sys.cash

import com.a101.sys.A101SosApp
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewModel
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryApproveEditEnums
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewEvent
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewModel
import com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewEvent
import com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewModel
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterModalState
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewEvent
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateModalState
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewModel
import com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailModalState
import com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewEvent
import com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J80-J83 (expiry dates and inventory counting) through the app's view models and use cases against
 * the stub server (seed "cash"), signed in as the regional manager u2.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class ShelfLifeInventoryTest {
    private val g = CashGraph().also { it.signIn() }

    @After fun close() = g.close()

    @Test fun j80ExpiryDateProductIsShownAndUpdatedAndAZeroAmountIsRefused() {
        val vm = g.get<SKTProductDetailViewModel>()
        vm.setProductId("sp1")
        g.waitUntil("product") { vm.uiState.value.product != null }
        assertEquals("Süt 1 L", vm.uiState.value.product!!.productName)
        assertEquals("4", vm.uiState.value.product!!.amountText)
        vm.onTriggerEvent(SKTProductDetailViewEvent.OnAmountChange("0")) // refused: a zero amount
        assertEquals("4", vm.uiState.value.product!!.amountText)
        vm.onTriggerEvent(SKTProductDetailViewEvent.OnAmountChange("6"))
        vm.onTriggerEvent(SKTProductDetailViewEvent.OnSKTDateChange("2025-02-01"))
        vm.onTriggerEvent(SKTProductDetailViewEvent.OnUpdateClicked)
        g.waitUntil("updated") { vm.uiState.value.modalState == SKTProductDetailModalState.SuccessDialog }
        val stored = g.seed("sktProducts")[0].asJsonObject
        assertEquals(6, stored["amount"].asInt)
        assertEquals("2025-02-01", stored["skt"].asString)
    }

    @Test fun j81NewExpiryDatesAreSavedAndAnEmptyListIsRefused() {
        val vm = g.get<SKTCreateViewModel>()
        vm.setStoreCode("S1001")
        vm.setProductList(arrayListOf(SktProductDetailData(productCode = 100201, barcode = 8690000000011, amountText = "3", sktDateText = "2025-03-01")))
        vm.onTriggerEvent(SKTCreateViewEvent.OnSave)
        g.waitUntil("saved") { vm.uiState.value.modalState == SKTCreateModalState.SuccessDialog }
        val record = g.seed("sktRecords")[0].asJsonObject
        assertEquals(listOf("S1001", "2025-03-01", "3"), listOf(record["storeCode"].asString, record["skt"].asString, record["amount"].asString))
        val empty = g.get<SKTCreateViewModel>().apply { setStoreCode("S1001"); setProductList(arrayListOf()) }
        empty.onTriggerEvent(SKTCreateViewEvent.OnSave)
        g.waitUntil("refused") { empty.uiState.value.modalState == SKTCreateModalState.ErrorDialog }
        assertEquals("Kaydedilecek ürün yok.", empty.uiState.value.friendlyMessage?.message)
    }

    @Test fun j82PlannedDatesAreListedAndDeletedAndProductsAwaitApproval() {
        val plan = g.get<InventoryPlanViewModel>()
        plan.getStoreData()
        g.waitUntil("dates") { plan.uiState.value.data != null }
        val date = plan.uiState.value.data!!.single()
        assertEquals(listOf("S1001", "2025-02-10"), listOf(date.storeCode, date.plannedInventoryDate))
        plan.onTriggerEvent(InventoryPlanViewEvent.Delete(date))
        g.waitUntil("deleted") { plan.uiState.value.data?.isEmpty() == true }
        assertEquals(InventoryApproveEditEnums.SUCCESS, plan.uiState.value.modalState)
        g.args = mapOf("storeCode" to "S1001", "storeName" to "Kadıköy Merkez", "status" to "true")
        val approve = g.get<InventoryApproveViewModel>()
        g.waitUntil("products") { approve.uiState.value.approves?.isNotEmpty() == true }
        assertEquals(listOf("Süt 1 L", "Domates"), approve.uiState.value.approves!!.map { it.productName })
    }

    @Test fun j83StoresToCountAndStartingACountGoesToTheStoreQrCheck() {
        val vm = g.get<AsdosPlanningInventoryListViewModel>()
        val events = g.events(vm)
        vm.getStoresInfo()
        g.waitUntil("stores") { vm.uiState.value.list.isNotEmpty() }
        val store = vm.uiState.value.list.single()
        assertEquals(listOf("S1001", "Sayıma Başla"), listOf(store.storeCode, store.buttonDesc))
        vm.onTriggerEvent(AsdosPlanningInventoryListViewEvent.OnStartCountClicked(store))
        g.waitUntil("navigation") { events.any { it is AsdosPlanningInventoryListViewEvent.Navigate } }
        val route = (events.first { it is AsdosPlanningInventoryListViewEvent.Navigate } as AsdosPlanningInventoryListViewEvent.Navigate).route
        assertTrue(route, route.contains("S1001") && route.contains("asdos_inventory_register_screen"))
    }

    @Test fun j83CountIsSentOnceEveryRowIsFilledAndASecondSendOfTheSameCountIsRefused() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() } // the scan beeps
        android.provider.Settings.Secure.putString(g.ctx.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-7") // a device has one
        g.args = mapOf("storeCode" to "S1001", "status" to "1", "inventoryType" to "Kısmi", "username" to "mehmet.kaya%40example.com")
        val vm = g.get<AsdosInventoryRegisterViewModel>()
        g.waitUntil("products") { vm.uiState.value.list.size == 2 && !vm.uiState.value.isLoading }
        assertEquals(listOf("Süt 1 L", "Domates"), vm.uiState.value.list.map { it.productName })
        vm.onTriggerEvent(AsdosInventoryRegisterViewEvent.Send) // no package or quantity yet: refused, both rows flagged
        g.waitUntil("refused") { vm.uiState.value.modalState == AsdosInventoryRegisterModalState.ShowInputEmptyDialog }
        assertEquals(setOf("100201-8690000000011", "100305-2000000000305"), vm.uiState.value.itemsWithError)
        vm.hideModal()
        fun fill(i: Int, packages: String, quantity: String) {
            vm.onTriggerEvent(AsdosInventoryRegisterViewEvent.PackageChange(vm.uiState.value.list[i], packages))
            vm.onTriggerEvent(AsdosInventoryRegisterViewEvent.QuantityChange(vm.uiState.value.list[i], quantity))
        }
        fill(0, "2", "5")
        fill(1, "1", "250")
        vm.onTriggerEvent(AsdosInventoryRegisterViewEvent.Send)
        g.waitUntil("sent") { vm.uiState.value.modalState == AsdosInventoryRegisterModalState.SuccessDialog }
        val sent = g.seed("asdosCounts")[0].asJsonObject
        assertEquals(listOf("2", "device-7", "Kısmi"), listOf(sent["status"].asString, sent["deviceId"].asString, sent["inventoryType"].asString)) // the next count number
        // pieces: 2 boxes of 12 + 5; kilograms: 1 * 1000 + 250 grams
        assertEquals(listOf(29, 1250), sent["products"].asJsonArray.map { it.asJsonObject["totalQuantity"].asInt })
        vm.hideModal()
        vm.onTriggerEvent(AsdosInventoryRegisterViewEvent.Send) // the store's count moved on to 2
        g.waitUntil("status error") { vm.uiState.value.modalState == AsdosInventoryRegisterModalState.InventoryStatusErrorMessage }
    }
}
