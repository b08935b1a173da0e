package com.a101.sys.cases

import com.a101.sys.A101SosApp
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.a101.sys.features.screen.wastage.register.WastageRegisterScreen
import com.a101.sys.features.screen.wastage.approve.WastageApproveScreen
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.screen.wastage.approve.ApproveType
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewEvent
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel
import com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadModalState
import com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** J57 register wastage for approval; J58 list a store's wastage and approve it after the store QR. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WastageTest {
    private val g = CasesGraph()

    @get:Rule val compose = createComposeRule()

    @Before fun signIn() = g.signIn()

    @After fun close() = g.close()

    private fun records(number: String) = g.server.state.getAsJsonObject("cases").getAsJsonArray("wastages")
        .map { it.asJsonObject }.filter { it.get("number").asString == number }

    @Test fun aScannedProductWithReasonAndPhotoIsRegisteredForApproval() { // needs-store
        val vm = g.get<com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel>()
        g.waitUntil("the store and the reasons") { vm.uiState.value.storeCode != null && vm.uiState.value.reasons != null }
        assertEquals("S1001", vm.uiState.value.storeCode)
        vm.onProductCodeChange("8690000000011") // the barcode the scanner's analyzer hands over
        g.waitUntil("the product") { vm.uiState.value.prepareWastageItem.productDetail != null }
        assertEquals("Berrak Kornişon Turşu", vm.uiState.value.prepareWastageItem.productDetail!!.productName)
        vm.onProductAmountChange("3")
        vm.onChangeReason(vm.uiState.value.reasons!!.first { it.text == "Hasarlı ambalaj" })
        vm.addSelectedGalleryImage(File(g.ctx.cacheDir, "kirik.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        assertTrue(vm.uiState.value.isButtonEnabled())
        vm.onAddProductReadyWastageList()
        vm.registerWastage()
        g.waitUntil("the registration") { vm.uiState.value.modalState.name == "SAVED_SUCCESSFULLY" }
        val saved = g.server.state.getAsJsonObject("cases").getAsJsonArray("wastages").last().asJsonObject
        assertEquals(listOf("S1001", "3", "02", "3"), listOf("storeCode", "amount", "wastageReasonCode", "approvalCode").map { saved.get(it).asString })
        // the app names each photo part "<item row>_<photo row>" (RegisterWastageUseCase), so the first photo of item 1 is 1_1
        assertEquals("media/1_1", saved.getAsJsonArray("mediaList")[0].asJsonObject.get("original").asString)
    }

    @Test fun waitingWastageIsListedAndApprovedAfterTheStoreQr() {
        val vm = g.get<WastageApproveViewModel>()
        val events = g.events(vm)
        g.waitUntil("the QR switch") { vm.uiState.value.isVisibleStoreQrReadButton }
        vm.onStartDateSelect("01.05.2025")
        vm.onEndDateSelect("31.05.2025")
        vm.onChangeStore("S1001", "Kadıköy Merkez")
        g.waitUntil("the waiting list") { vm.uiState.value.waitingWastageItemList != null }
        val f900 = vm.uiState.value.waitingWastageItemList!!.single()
        assertEquals("F900", f900.wastageNumber)
        assertEquals(listOf("Berrak Kornişon Turşu", "Dana Kıyma"), f900.wastageProductList.map { it.productName })
        assertEquals("0", f900.nonPendingCount)

        // Approve the jar, reject the meat; with the store-QR switch on, the body goes to the QR screen.
        vm.onApprovalChange(f900.wastageProductList[0], "F900", ApproveType.APPROVE.code)
        vm.onApprovalChange(f900.wastageProductList[1], "F900", ApproveType.CANCEL.code)
        vm.getApproveWastageList()
        g.waitUntil("the QR step") { events.any { it is WastageApproveViewEvent.NavToStoreQrRead } }
        val toQr = events.filterIsInstance<WastageApproveViewEvent.NavToStoreQrRead>().single()

        g.args = mapOf("arg_store_code" to toQr.storeCode, "arg_store_name" to toQr.storeName)
        val qr = g.get<WastageStoreQrReadViewModel>()
        qr.setWastageRequestData(toQr.requestBody)
        val wrongStore = "S1002-" + ZonedDateTime.now().minusHours(3).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"))
        qr.onQrDetected(wrongStore) // the value the camera's QR analyzer decodes
        g.waitUntil("the mismatch dialog") { qr.uiState.value.storeQrReadDialogState.name == "STORE_CODE_NOT_MATCH" }
        qr.onQrDetected(wrongStore.replace("S1002", "S1001"))
        g.waitUntil("the QR success") { qr.uiState.value.isShowQrSuccess }
        qr.approveWastage()
        g.waitUntil("the approval") { qr.uiState.value.modalState == WastageStoreQrReadModalState.SAVED_SUCCESSFULLY }
        assertEquals(listOf("1", "2"), records("F900").map { it.get("approvalCode").asString })
    }

    @Test fun theListPageFetchesWithItsFilterAndShowsTheWaitingWastage() {
        val vm = g.get<WastageApproveViewModel>()
        compose.setContent {
            A101SOSTheme { WastageApproveScreen(isListPage = true, viewModel = vm, unauthorized = {}, forbidden = {}, navigateToBack = {}, storeQrRead = { _, _, _ -> }, storeSelect = {}) }
        }
        compose.onNodeWithText("Fire Listeleme").assertExists()
        // The date pickers and the store sheet hand their choices to the view model.
        vm.onStartDateSelect("01.05.2025")
        vm.onEndDateSelect("31.05.2025")
        vm.onChangeStore("S1001", "Kadıköy Merkez")
        compose.onNodeWithText("Getir").performClick()
        g.waitUntil("the waiting wastage") { compose.waitForIdle(); compose.onAllNodes(hasText("Fire No: F900")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(false, vm.uiState.value.isFilterContentEnabled)
    }

    @Test fun theRegisterScreenShowsTheProductOfATypedCodeAndTakesAReasonFromTheSheet() {
        val vm = g.get<com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel>()
        compose.setContent { A101SOSTheme { WastageRegisterScreen(vm, null, {}, {}, {}, {}, {}, {}) } }
        g.waitUntil("the store and the reasons") { vm.uiState.value.storeCode != null && vm.uiState.value.reasons != null }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("8690000000011") // the product code field
        g.waitUntil("the product") { compose.waitForIdle(); compose.onAllNodes(hasText("Berrak Kornişon Turşu")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Seçim Yapınız").performClick() // the reason drop-down opens the reasons sheet
        g.waitUntil("the reasons sheet") { compose.waitForIdle(); compose.onAllNodes(hasText("Hasarlı ambalaj")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Hasarlı ambalaj").performClick()
        g.waitUntil("the chosen reason") { compose.waitForIdle(); vm.uiState.value.selectedReason?.text == "Hasarlı ambalaj" }
        compose.onNodeWithText("Hasarlı ambalaj").assertExists()
    }
}
