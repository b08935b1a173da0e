/*
 * Drives the waybill flows of a signed-in user under Robolectric through the AppRun rule, which
 * supplies the Compose test handle, the stub server and navigation helpers. Most tests start from
 * openMenu, act on the screens with taps, text input and view-model calls, then read the stub
 * server's stored records to check what the app sent. The forbidden bread-token case skips the UI
 * and feeds an inline repository straight into the view model. The product-check tests share the
 * path to the approval screen, and the camera tests call allowCamera before the camera route
 * opens.
 */
package com.a101.sys.order

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.bread.GetMosTokenResponse
import com.a101.sys.data.model.toForbiddenVpnError
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.BreadRepository
import com.a101.sys.domain.usecase.waybills.bread.GetBreadMosTokenUseCase
import com.a101.sys.features.screen.waybills.BreadEntryEvent
import com.a101.sys.features.screen.waybills.BreadEntryViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel
import com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Waybills from the İrsaliyeler tile: the menu of the role, warehouse shipment, ice cream, bread, goods-in check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WayBillsTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own AppRun; the
     * get: target puts the annotation on the getter, where JUnit looks for rules on Kotlin
     * properties.
     */
    @get:Rule val app = AppRun()

    /**
     * Signs in, opens the waybills tile and picks store S1001; waiting for the warehouse-shipment
     * row means the role's menu has loaded before anything in it is tapped. Every UI test here
     * starts with it, directly or through openApproval.
     */
    private fun openMenu() {
        app.signIn()
        app.tap("İrsaliyeler")
        app.tap("S1001 - Kadıköy Merkez")
        app.waitFor(app.text(R.string.warehouse_shipment))
    }

    /** A sheet's text that is on screen, not only in the tree (a hidden sheet keeps its content). */
    private fun onScreen(text: String) = runCatching { app.node(text).assertIsDisplayed() }.isSuccess

    /**
     * Checks the role's menu rows, accepts the first waiting warehouse waybill, and reads the
     * server's record to confirm the approver's name and register number were sent.
     */
    @Test fun menuOfTheRoleThenAShipmentIsAccepted() {
        openMenu()
        // u2's role has all four functions, in the menu's order
        for (row in listOf(R.string.warehouse_shipment, R.string.product_check, R.string.ice_cream_input, R.string.bread_entry)) app.waitFor(app.text(row))
        app.tap(app.text(R.string.warehouse_shipment))
        app.waitFor("KYP-7001")
        assertTrue(app.shows("KYP-7002"))
        app.compose.onAllNodes(isToggleable())[0].performClick() // the first waybill's box
        app.tap(app.text(R.string.shipment_accept_confirm_button_text))
        // The accept request completes asynchronously, so the stored waybill is polled until
        // approverName appears, and only then are both fields read.
        app.waitUntil("the accepted waybill") { app.server.find("orderArea.warehouseWayBills", "kypNo", "KYP-7001").has("approverName") }
        val record = app.server.find("orderArea.warehouseWayBills", "kypNo", "KYP-7001")
        // Comparing a Pair checks both values in one assertion and shows both on failure.
        assertEquals("Mehmet Kaya" to "100202", record["approverName"].asString to record["approverSapRegister"].asString)
        // the lists reload: KYP-7001 is no longer waiting
        app.waitUntil("KYP-7001 off the waiting list") { !app.shows("KYP-7001") }
    }

    /**
     * Queries an ice-cream delivery by code, selects the first listed waybill and approves it; the
     * server's stored record must then hold the accepted transactions with their item codes.
     */
    @Test fun iceCreamDeliveryIsAccepted() {
        openMenu()
        app.tap(app.text(R.string.ice_cream_input))
        app.waitFor(app.text(R.string.ice_cream_entry_query_button))
        // The query field is the first node with a set-text action on this screen.
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("482913")
        app.tap(app.text(R.string.ice_cream_entry_query_button))
        // The approve screen lists the supplier's waybill the code found
        app.waitFor("UL-5501", substring = true)
        app.compose.onAllNodes(isSelectable())[0].performClick()
        app.tap(app.text(R.string.ice_cream_approve_button))
        app.waitFor(app.text(R.string.ice_cream_approve_dialog_succes_title))
        val record = app.server.find("orderArea.unileverWayBills", "slipNr", "UL-5501")
        // The accepted payload is an object whose Transactions array holds the lines; map keeps
        // their order, so the assertion checks the order of item codes as well as the codes.
        assertEquals(listOf("UL01", "UL02"), record["accepted"].asJsonObject["Transactions"].asJsonArray.map { it.asJsonObject["ItemCode"].asString })
    }

    /**
     * An unknown code must raise the invalid-code sheet, which closes on OK and leaves the app on
     * the ice-cream entry route.
     */
    @Test fun anUnknownCodeFindsNoDelivery() {
        openMenu()
        app.tap(app.text(R.string.ice_cream_input))
        app.waitFor(app.text(R.string.ice_cream_entry_query_button))
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("000000")
        app.tap(app.text(R.string.ice_cream_entry_query_button))
        // Both this wait and the one after it test display, not presence, since the sheet's text
        // stays in the tree while it is hidden.
        app.waitUntil("the invalid-code sheet") { onScreen(app.text(R.string.ice_cream_invalid_code_header)) }
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("the sheet gone") { !onScreen(app.text(R.string.ice_cream_invalid_code_header)) }
        // route() gives the route pattern with its placeholder, not the filled-in store code.
        assertEquals("ice_cream_entry/{storeCode}", app.route())
    }

    /**
     * The waitUntil passes once any WebView exists in the activity's view tree and Robolectric's
     * shadow has recorded a loaded URL; only then is the exact URL compared.
     */
    @Test fun breadPageOpensWithTheUsersToken() {
        openMenu()
        app.tap(app.text(R.string.bread_entry))
        app.waitUntil("the bread web page") { webView(app.activity().window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://breadentry.example/auth/Auto?token=mos-token-100202", shadowOf(webView(app.activity().window.decorView)!!).lastLoadedUrl)
    }

    /** A token request refused with 403 (no VPN): the screen's forbidden handler, not the sign-in one; checked on the view model. */
    @Test fun aForbiddenBreadTokenSendsTheForbiddenEvent() {
        // An inline BreadRepository whose getMosToken flow emits a single DataState.Error built
        // from an empty APIError by toForbiddenVpnError.
        val forbidden = object : BreadRepository {
            override val gson = Gson()
            override suspend fun getMosToken() = flowOf<DataState<GetMosTokenResponse>>(DataState.Error(APIError(null, null, null).toForbiddenVpnError()))
        }
        // The view model is built directly over the use case, so no screen or sign-in is involved;
        // nothing is called after construction, so the awaited event must come from work the view
        // model starts by itself.
        val vm = BreadEntryViewModel(GetBreadMosTokenUseCase(forbidden))
        val events = mutableListOf<BreadEntryEvent>()
        // The collector runs in viewModelScope, which the test never cancels; it appends to the
        // list that the waitUntil predicate reads.
        vm.viewModelScope.launch { vm.uiEvent.collect { events += it } }
        app.waitUntil("the event") { events.isNotEmpty() }
        // Exactly one Forbidden event must arrive: any further event, such as a sign-in redirect,
        // would lengthen the list and fail the comparison.
        assertEquals(listOf<BreadEntryEvent>(BreadEntryEvent.Forbidden.INSTANCE), events)
    }

    /**
     * Starts the first waiting goods-in waybill, counts one product above what was sent, marks
     * every line checked and ends on the approval screen, where a blank driver name is refused
     * before a real one is saved.
     */
    @Test fun incomingGoodsAreCheckedAndApproved() {
        openMenu()
        app.tap(app.text(R.string.product_check))
        app.waitFor("ATN-9001")
        app.compose.onAllNodes(isToggleable())[0].performClick()
        app.tap(app.text(R.string.work_orders_start_text))
        // The live detail view model is fetched so counts and line status are changed through its
        // methods instead of the list's controls.
        val detail = app.vm<ProductCheckListDetailViewModel>()
        app.waitFor("Palet No: P1")
        app.waitUntil("the waybill's 3 lines") { detail.uiState.value.approvedItems?.size == 3 }
        // One pack of milk more than sent, every line checked, then on to the approval
        detail.onCountChanged(detail.uiState.value.approvedItems!!.first { it.productId == "100201" }, "3")
        // Iterating over a copy keeps the loop on the three lines read here even if each
        // changeItemStatus call publishes a new state.
        detail.uiState.value.approvedItems!!.toList().forEach { detail.changeItemStatus(it) }
        app.tap(app.text(R.string.end))
        val approve = app.vm<ProductCheckListApproveViewModel>()
        app.waitUntil("the counted lines") { approve.uiState.value.approvedItems != null }
        // Only the changed line reaches the approval list; counted 3 against the 2 sent, it is one
        // over, so excessCount is 1 and missingCount 0.
        assertEquals(listOf("100201"), approve.uiState.value.approvedItems!!.map { it.productId })
        assertEquals(1 to 0, approve.uiState.value.excessCount to approve.uiState.value.missingCount)
        // A blank driver name: the server's message, whose OK closes its sheet for good; then a name saves
        val driverSheet = {
            app.tap("Tamamla")
            app.waitFor(app.text(R.string.product_check_list_approve_1))
            app.compose.onRoot().performTouchInput { swipeUp(bottom - 5, top) } // the sheet opens half way: up to its OK
            app.idle()
        }
        // First attempt: the name field gets a single space, which the server refuses with its
        // message.
        driverSheet()
        // The field nodes are looked up once and reused after the sheet reopens; index 0 takes the
        // driver's name and index 1 the plate.
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(" ")
        fields[1].performTextInput("34 ABC 12")
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("the error sheet") { onScreen("Şoför adı boş olamaz.") }
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("the sheet gone") { !app.shows(app.text(R.string.button_ok)) }
        // Idling ten more frames and asserting again checks that the sheet stays closed rather
        // than rising a second time.
        repeat(10) { app.idle() }
        assertFalse(app.shows(app.text(R.string.button_ok)))
        driverSheet()
        // Replacement overwrites the leftover space instead of appending to it.
        fields[0].performTextReplacement("Ali Veli")
        app.tap(app.text(R.string.button_ok))
        app.waitFor(app.text(R.string.saved_successfully))
        // The saved waybill must be completed, hold the new driver name and record 1.0 excess for
        // the product counted over; a delta of 0.0 demands that exact double.
        val waybill = app.server.find("orderArea.productCheckWaybills", "kypNo", "ATN-9001")
        assertTrue(waybill["completed"].asBoolean)
        assertEquals("Ali Veli", waybill["driverName"].asString)
        assertEquals(1.0, waybill["products"].asJsonArray.map { it.asJsonObject }.single { it["productId"].asString == "100201" }["excess"].asDouble, 0.0)
    }

    /**
     * Same path as the goods-in test up to the approval screen, with the counts left unchanged:
     * every line is only marked checked.
     */
    private fun openApproval() {
        openMenu()
        app.tap(app.text(R.string.product_check))
        app.waitFor("ATN-9001")
        app.compose.onAllNodes(isToggleable())[0].performClick()
        app.tap(app.text(R.string.work_orders_start_text))
        val detail = app.vm<ProductCheckListDetailViewModel>()
        app.waitUntil("the waybill's 3 lines") { detail.uiState.value.approvedItems?.size == 3 }
        detail.uiState.value.approvedItems!!.toList().forEach { detail.changeItemStatus(it) }
        app.tap(app.text(R.string.end))
    }

    /** The search bar's camera button (barcode search). */
    private fun tapCameraButton() =
        app.compose.onNode(hasClickAction() and !hasSetTextAction() and hasAnyAncestor(hasSetTextAction())).performClick()

    /**
     * Opens product search from the approval screen, scans a barcode through the camera route,
     * adds the product found, then stops the server to check that a failed search ends its loading
     * state.
     */
    @Test fun productSearchFindsTheScannedBarcode() {
        app.allowCamera()
        openApproval()
        app.tap(app.text(R.string.wastage_register_add_product_button))
        val search = app.vm<ProductCheckProductSearchViewModel>()
        search.setCode(false, null) // search by barcode: its camera button shows
        // One frame lets the camera button compose before it is looked up.
        app.idle()
        tapCameraButton()
        app.waitUntil("the camera") { app.route() == "order_label_check/{isBackBarcode}" }
        // the scanned code goes back to the search, which looks it up: a product the waybill does not list
        app.scan("8690000000035")
        // The result row shows the product number and the scanned barcode joined by a dash.
        app.waitFor("100520 - 8690000000035")
        assertEquals("product_check_product_search", app.route())
        // Adding the product turns the row's action into Kaldır, which the next wait confirms.
        app.tap("Listeye Ekle")
        app.waitFor("Kaldır")
        // offline, a search fails: an error, not an endless loading bar
        app.server.stop()
        // Replacing the search text starts a new lookup while the server is down.
        app.compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("8690000000011")
        app.waitUntil("the failed search") { search.uiState.value.isError }
        // isError alone does not show that the loading bar stopped, so loading is checked on its
        // own.
        assertFalse(search.uiState.value.isLoading)
    }

    /**
     * From the checked tab, inspects waybill ATN-8990 and checks that a camera scan returns to its
     * done-detail screen.
     */
    @Test fun aCheckedWaybillsCameraOpens() {
        app.allowCamera()
        openMenu()
        app.tap(app.text(R.string.product_check))
        app.tap(app.text(R.string.wastage_approved_tab))
        app.waitFor("ATN-8990")
        app.compose.onAllNodes(isToggleable())[0].performClick()
        app.tap(app.text(R.string.work_orders_inspect_text))
        val detail = app.vm<ProductCheckListDetailViewModel>()
        app.waitUntil("the checked waybill's line") { detail.uiState.value.approvedItems?.size == 1 }
        detail.changeSearchStatus(false) // search by barcode
        app.idle()
        tapCameraButton()
        app.waitUntil("the camera") { app.route() == "order_label_check/{isBackBarcode}" }
        app.scan("8690000000011")
        app.waitUntil("back on the checked waybill") { app.route() == "product_check_done_detail/{storeCode}" }
    }

    /**
     * Depth-first search of the view tree for the first WebView, or null while none exists, which
     * lets the bread test's waitUntil keep polling.
     */
    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
