package com.a101.sys.order

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionModalState
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Store transfers from the Mağaza Transfer tile or a transfer's push link: check and approve, e-dispatch document, create, ASTRAS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class, qualifiers = "w360dp-h800dp")
class StoreTransferTest {
    @get:Rule val app = AppRun()

    private fun openTransfers() {
        app.signIn()
        app.tap("Mağaza Transfer")
        app.tap(app.text(R.string.transfer_between_stores))
        app.waitFor(app.text(R.string.store_transfer_1))
        // the list takes another tab once its first load is through
        val list = app.vm<StoreTransferViewModel>()
        app.waitUntil("the first tab's list") { list.uiState.value.transferList != null && list.isRequestFetched }
    }

    @Test fun anIncomingTransferIsCheckedAndApproved() {
        openTransfers()
        app.tap(app.text(R.string.store_transfer_2)) // incoming
        app.waitFor("MOS-3001")
        app.tap(app.text(R.string.store_transfer_12))
        val check = app.vm<StoreTransferCheckListDetailViewModel>()
        app.waitUntil("the transfer's lines") { check.uiState.value.approvedProductTransferList.size == 2 }
        // one milk of 6 short and a quarter kilo of tomatoes short, typed into the lines' fields (the tomatoes key by key),
        // which keep them
        app.compose.onNode(hasSetTextAction() and hasText("6")).performTextReplacement("5")
        app.idle()
        app.compose.onNode(hasSetTextAction() and hasText("2.5")).performTextReplacement("2")
        app.idle()
        for (typed in listOf("2.", "2.2", "2.25")) { app.compose.onNode(hasSetTextAction() and hasText(typed.dropLast(1))).performTextInput(typed.takeLast(1)); app.idle() }
        app.compose.onNode(hasSetTextAction() and hasText("5")).assertExists()
        app.compose.onNode(hasSetTextAction() and hasText("2.25")).assertExists()
        // each line's check: the screen's last radio buttons, after the search type's
        repeat(2) { app.compose.onAllNodes(isSelectable() and isNotSelected()).onLast().performClick(); app.idle() }
        app.waitUntil("every line checked") { check.uiState.value.isButtonStatus }
        app.tap(app.text(R.string.end))
        val approve = app.vm<StoreTransferApproveViewModel>()
        app.waitUntil("the counts") { approve.uiState.value.productCount == 2 }
        assertEquals(2 to 0, approve.uiState.value.missingCount to approve.uiState.value.excessCount)
        app.waitFor("5 Adet") // the milk's line is in pieces (its unit in the seed)
        app.tap("Tamamla")
        app.waitUntil("the check sent") { app.server.find("orderArea.productTransfers", "mosId", "MOS-3001")["isChecked"].asBoolean }
        val lines = app.server.find("orderArea.productTransfers", "mosId", "MOS-3001")["checkedProducts"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(1.0 to 0.0, 0.25 to 0.0), lines.map { it["missing"].asDouble to it["excess"].asDouble })
        // The confirmation sheet (it needs a phone-sized screen) offers the approval, enabled for a BS (u2's role) or the
        // receiving MS
        app.tap(app.text(R.string.store_transfer_16))
        app.waitUntil("the approval") { app.server.find("orderArea.productTransfers", "mosId", "MOS-3001")["productTransferStatus"].asInt == 7 }
        app.waitUntil("the approval's toast") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Onaylandı." }
        app.waitUntil("back on the list") { app.route() == "store_transfer_screen/{selectedTab}/{mosId}" }
    }

    @Test fun receiverLinkOpensTheIncomingTabAtItsTransfer() {
        app.signIn()
        app.waitFor("Mağaza Transfer") // the dashboard has stored the user's functions
        app.deeplink("/ProductTransfer/ReceiverBS/MOS-3001")
        val list = app.vm<StoreTransferViewModel>()
        app.waitFor("MOS-3001")
        assertEquals(R.string.store_transfer_2, list.uiState.value.selectedTab?.title)
        assertEquals("MOS-3001", list.uiState.value.showMosId)
    }

    @Test fun aCreatedTransferShowsItsDocument() {
        app.allowCamera()
        openTransfers()
        tapTopRight() // +: a new transfer
        val create = app.vm<CreateStoreTransferViewModel>()
        app.waitUntil("the sender store") { create.uiState.value.senderStore?.storeCode == "S1001" }
        app.compose.onNode(isSelectable() and isNotSelected()).performClick() // Barkod (Ürün Kodu is on): the camera button shows
        app.idle()
        app.compose.onNode(hasContentDescription("Search") and hasClickAction() and !hasSetTextAction()).performClick()
        app.waitUntil("the camera") { app.route() == "storeTransferBarcodeCamera" }
        // An unknown barcode first: its lookup ends, and the next scan is looked up and shown.
        app.scan("8690000009999")
        app.waitUntil("the unknown code's answer") { !create.uiState.value.isLoading }
        app.scan("8690000000011")
        app.waitFor("Süt 1 L")
        app.tap(app.text(R.string.wastage_register_add_product_button))
        // More than the 40 in stock: the sheet's OK puts the stock in and the basket stays open
        val amount = app.compose.onAllNodes(hasSetTextAction())[1] // below the search field
        amount.performTextInput("50")
        app.waitFor(app.text(R.string.create_store_transfer_21))
        app.tap(app.text(R.string.button_ok))
        assertEquals("create_transfer_screen/{storeCode}", app.route())
        amount.assert(hasText("40", substring = true)) // the stock (a number the app writes as "40.0")
        amount.performTextReplacement("3")
        app.tap(app.text(R.string.create_store_transfer_8))
        // a barcode typed into the search field is looked up too
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("8690000000028")
        app.waitFor("Ekmek 250 g")
        amount.performTextInput("2")
        app.tap(app.text(R.string.create_store_transfer_8))
        app.tap("Alıcı Seç") // the receiver: a store of the picker's sheet, then Save
        app.tap("S1002 - Üsküdar Çarşı")
        app.tap(app.text(R.string.button_save))
        app.waitFor("S1002")
        app.tap(app.text(R.string.create_store_transfer_20))
        app.waitFor(app.text(R.string.create_store_transfer_17))
        val made = app.server.list("orderArea.productTransfers").last().asJsonObject
        assertEquals("S1001" to "S1002", made["senderStoreCode"].asString to made["receiverStoreCode"].asString)
        assertEquals(listOf(2.0, 3.0), made.getAsJsonArray("productTransferDetails").map { it.asJsonObject["quantity"].asDouble })
        // Back on the list, the incoming tab (u2 has the receiving store too) holds it; its e-dispatch document opens
        app.tap(app.text(R.string.button_ok))
        app.tap(app.text(R.string.store_transfer_2))
        val mosId = made["mosId"].asString
        app.waitUntil("the incoming list") { app.compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        app.waitUntil("$mosId in the list") { runCatching { app.compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(mosId)) }.isSuccess }
        // its card's document button, the first below its number
        val top = app.node(mosId).fetchSemanticsNode().positionInRoot.y
        val buttons = app.compose.onAllNodes(hasText(app.text(R.string.store_transfer_7)), useUnmergedTree = true)
        buttons[buttons.fetchSemanticsNodes().withIndex().filter { it.value.positionInRoot.y > top }.minBy { it.value.positionInRoot.y }.index]
            .performScrollTo().performClick()
        // (the page is first loaded empty, then with the document once it is fetched)
        fun html() = webView(app.activity().window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL }?.data.orEmpty()
        app.waitUntil("the document") { html().contains("e-İrsaliye ${made["gibId"].asString}") }
        assertTrue(html(), html().contains("Süt 1 L 3"))
    }

    @Test fun astrasSuggestionIsSaved() {
        app.signIn()
        app.tap("Mağaza Transfer")
        app.tap(app.text(R.string.astras_suggestion))
        val vm = app.vm<AstrasSuggestionViewModel>()
        vm.onSetFirstStoreSelected(StoreData(storeCode = "S1001"))
        app.waitUntil("the receiver lookup") { vm.uiState.value.isSentToStoreEnabled && !vm.uiState.value.isLoading }
        vm.onSetSecondStoreSelected(StoreData(storeCode = "S1002"))
        vm.onStartAstraQuery()
        app.waitUntil("the suggestions") { vm.uiState.value.productList.size == 2 }
        app.waitFor("Süt 1 L")
        val (milk, tomato) = vm.uiState.value.productList
        vm.onValueChange(milk, "4a") // pieces take whole numbers only
        vm.onValueChange(tomato, "3") // never above the suggested 2 kg
        assertEquals(listOf("4", "2"), vm.uiState.value.productList.map { it.quantity })
        vm.onProductTransferAddClicked()
        app.waitUntil("the saved suggestion") { vm.uiState.value.modalState == AstrasSuggestionModalState.SAVED_SUCCESSFULLY }
        val made = app.server.list("orderArea.productTransfers").last().asJsonObject
        assertEquals("S1001" to "S1002", made["senderStoreCode"].asString to made["receiverStoreCode"].asString)
    }

    @Test fun noSuggestionForThePair() {
        app.signIn()
        app.tap("Mağaza Transfer")
        app.tap(app.text(R.string.astras_suggestion))
        val vm = app.vm<AstrasSuggestionViewModel>()
        vm.onSetFirstStoreSelected(StoreData(storeCode = "S1001"))
        app.waitUntil("the receiver lookup") { vm.uiState.value.isSentToStoreEnabled && !vm.uiState.value.isLoading }
        vm.onSetSecondStoreSelected(StoreData(storeCode = "S1003"))
        vm.onStartAstraQuery()
        // statusCode 200 of the query: nothing to suggest, the request counts as used and the action is disabled
        app.waitUntil("the answer") { vm.uiState.value.isRequestUsed && !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.isActionDisabled && vm.uiState.value.productList.isEmpty())
    }

    /** The top bar's right-most button. */
    private fun tapTopRight() {
        app.waitUntil("the top bar's buttons") { app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().count { it.boundsInRoot.top < 60f } > 1 }
        val nodes = app.compose.onAllNodes(hasClickAction())
        val index = nodes.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top < 60f }.maxBy { it.value.boundsInRoot.left }.index
        nodes[index].performClick()
        app.idle()
    }

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
