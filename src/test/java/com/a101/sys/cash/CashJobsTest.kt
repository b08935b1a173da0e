/*
 * Drives the app through the `app` rule against the stub server, one flow per test. Most tests
 * sign in, open a dashboard tile or the extra-actions hub, wait for texts on screen or push events
 * straight into a view model, then read the server's JSON state to see what was stored. The refund
 * screens are classic Views in their own activity. For them, refundActivity launches the started
 * intent, and the views, shown and click helpers walk the View tree instead of Compose semantics.
 * Expected money totals are computed from the seed by returned and stores, not written as
 * literals.
 */
package com.a101.sys.cash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.data.repository.impl.Kdv
import com.a101.sys.features.screen.additionalactions.screens.ExpenseMainGroup
import com.a101.sys.features.screen.additionalactions.screens.ExpenseSubGroup
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingUIEvent
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel
import com.a101.sys.features.screen.additionalactions.screens.PaymentMethod
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel
import com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel
import com.a101.sys.features.screen.refund.RefundActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Refunds, the extra-actions hub and its screens, cashier cards, invoices and Buddy-BS from the app's start, as
 * the seed's regional manager u2 (stores S1001-S1003, sap register 100202) against the stub server (seed "cash").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class CashJobsTest {
    /**
     * All screen, navigation and server access in this class goes through this rule.
     */
    @get:Rule val app = AppRun()

    /**
     * Takes an R.string id, not an index: it signs in as the default user, opens the hub and taps
     * the row labelled with that string.
     */
    private fun hub(row: Int) {
        app.signIn()
        app.tap("Ek İşlemler")
        app.tap(app.text(row))
    }

    /** The refund screens run in RefundActivity, which the hub starts: launched from the intent the app started, as the system does. */
    private fun refundActivity(): Activity {
        // The intent is a var because the wait lambda sets it.
        var intent: android.content.Intent? = null
        app.waitUntil("the refund screens to start") {
            // generateSequence drains the started-intent queue until it finds RefundActivity or
            // runs out. Each poll consumes the intents it reads, so intents started before the
            // refund one are dropped.
            intent = generateSequence { shadowOf(app.activity()).nextStartedActivity }.firstOrNull { it.component?.className == RefundActivity::class.java.name }
            intent != null
        }
        var started: Activity? = null
        // onActivity runs its block before returning, so started is set when it is read.
        ActivityScenario.launch<Activity>(intent).onActivity { started = it }
        return started!!
    }

    /** The sum of the seed's returned lines of [stores], in lira as the app shows it. */
    private fun returned(vararg stores: String): String = "₺" + java.text.DecimalFormat("#,##0.00", java.text.DecimalFormatSymbols(java.util.Locale("tr", "TR")))
        .format(app.server.state["cash"].asJsonObject["returnedProducts"].asJsonArray.map { it.asJsonObject }.filter { it["storeCode"].asString in stores }
            .flatMap { it["lines"].asJsonArray }.sumOf { it.asJsonObject["returnedTotal"].asString.removePrefix("₺").replace(".", "").replace(',', '.').toDouble() })

    /**
     * Returns the seed store codes of the user with this phone, as an array to spread into
     * returned's vararg. The !! fails the test if no user has that phone.
     */
    private fun stores(phone: String) = app.server.first("users") { it["phone"].asString == phone }!!["stores"].asJsonArray.map { it.asString }.toTypedArray()

    /**
     * Lists the view and all its descendants depth-first, parent before children. For example, a
     * layout with two TextViews gives three views, the layout first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown is true only if the view and every ancestor are visible, so views of hidden screens
     * and tabs drop out.
     */
    private fun Activity.shown(): List<View> = views(window.decorView).filter { it.isShown }

    /**
     * Collects the text of every shown TextView, including subclasses such as buttons.
     */
    private fun Activity.texts(): List<String> = shown().mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the shown view with [id], or the shown row holding [text]. */
    private fun Activity.click(id: Int, text: String? = null) {
        // The wait and the tap use the same test. A shown view must have this id and, if text is
        // given, hold a TextView containing it in its own subtree. Waiting first keeps first()
        // from throwing before the screen has drawn. For example, click(R.id.container, "TX-1001")
        // picks the row holding TX-1001, even when other rows share the container id.
        app.waitUntil("view ${resources.getResourceEntryName(id)} $text") {
            shown().any { it.id == id && (text == null || views(it).any { v -> (v as? TextView)?.text?.contains(text) == true }) }
        }
        shown().first { it.id == id && (text == null || views(it).any { v -> (v as? TextView)?.text?.contains(text) == true }) }.performClick()
        app.idle()
    }

    @Test fun aWaitingRefundOpenedFromTheHubIsApprovedAndMovesToTheApprovedTab() {
        hub(R.string.additional_refund_process)
        val refund = refundActivity()
        // refundActivity must run before this click: it launches the screens this click searches.
        refund.click(R.id.container, "TX-1001") // the waiting tab lists the register's refund with status 0
        refund.click(R.id.confirmReturnButton)
        // Status 1 marks an approved refund, and 2 a rejected one in the payback test. The
        // approver's name is checked once the status has changed.
        app.waitUntil("the approval") { app.server.find("cash.refunds", "id", "rf1")["transactionStatus"].asInt == 1 }
        assertEquals("Mehmet Kaya", app.server.find("cash.refunds", "id", "rf1")["approvedBy"].asString)
        refund.click(R.id.icBack) // back to the tabs: nothing waits any more, both refunds are approved
        app.waitUntil("the empty waiting tab") { refund.shown().any { it.id == R.id.noDataScreen } }
        (refund.shown().first { it.id == R.id.tabLayout } as com.google.android.material.tabs.TabLayout).getTabAt(1)!!.view.performClick()
        // The count of exactly two matches the two approved refunds of the seed.
        app.waitUntil("the approved tab") { refund.texts().count { it == "Onaylandı" } == 2 }
    }

    @Test fun aPaybackLinkOpensItsRefundWhichIsRejected() {
        app.signIn()
        app.waitFor("Ek İşlemler") // the dashboard has stored the user's role functions
        // The link is opened only after the dashboard has shown its hub tile.
        app.deeplink("payback/rf1")
        // The refund screen is started by the link, not by the hub row.
        val refund = refundActivity() // the hub starts the refund screens for the link's id, which open its details
        // The decline button marks the details as loaded, so the summary texts are read after it
        // appears.
        app.waitUntil("the refund's details") { refund.shown().any { it.id == R.id.declineReturnButton } }
        // Unlike click, this check needs a TextView whose whole text equals the id.
        assertEquals(true, "TX-1001" in refund.texts()) // the summary of rf1
        refund.click(R.id.declineReturnButton)
        app.waitUntil("the rejection") { app.server.find("cash.refunds", "id", "rf1")["transactionStatus"].asInt == 2 }
    }

    /**
     * Every listed row must open a screen for this user's role; a missing or disabled row stalls
     * its wait.
     */
    @Test fun theHubShowsTheExtraActionsOfTheUsersRole() {
        app.signIn()
        app.tap("Ek İşlemler")
        // u2's role enables every extra action
        for (row in listOf(R.string.additional_refund_process, R.string.additional_expense_entry, R.string.additional_partial_inventory_approval,
                R.string.additional_active_reactive_control, R.string.additional_daily_expense_track, R.string.additional_customer_notification_managment,
                R.string.additional_unprinted_label_check)) {
            app.tap(app.text(row))
            // A row counts as opened once the route leaves the hub. The refund row starts another
            // activity and leaves the route unchanged, so its condition is true at once and no
            // back is taken for it.
            app.waitUntil("the screen of ${app.text(row)}") { !app.route()!!.startsWith("additional_process") || row == R.string.additional_refund_process }
            if (row != R.string.additional_refund_process) app.back()
        }
    }

    @Test fun theActiveReactiveCheckListsTheUsersStores() {
        hub(R.string.additional_active_reactive_control)
        // Each store code is followed by its login status, so both stores and both states must
        // appear.
        app.waitFor("S1001")
        app.waitFor("Giriş Yapıldı")
        app.waitFor("S1002")
        app.waitFor("Giriş Yapılmadı")
        // Checked after the list has loaded, so an absent store is not just not yet drawn.
        assertFalse(app.shows("S2001")) // another region's store
    }

    @Test fun theCustomerFeedbackPortalLoadsInItsWebView() {
        hub(R.string.additional_customer_notification_managment)
        app.waitUntil("the portal") {
            // Searches the main activity's whole View tree, hidden views included, for a WebView
            // whose last loaded URL equals the portal address exactly.
            views(app.activity().window.decorView).filterIsInstance<WebView>().any { shadowOf(it).lastLoadedUrl == "https://feedback-portal.example" }
        }
    }

    @Test fun anExpenseRowIsFilledAndSentForApproval() {
        hub(R.string.additional_expense_entry)
        app.waitFor("₺ - Türk Lirası")
        val vm = app.vm<ExpenseTrackingViewModel>()
        // Every event goes to row 0 through the view model's uiChannel, each in its own coroutine
        // on viewModelScope, bypassing the form's inputs.
        listOf(
            ExpenseTrackingUIEvent.RowEvent.SellerNameChange("Taksi Durağı"),
            ExpenseTrackingUIEvent.RowEvent.ReceiptNoChange("F-77"),
            ExpenseTrackingUIEvent.RowEvent.DescriptionChange("Mağaza ziyareti"),
            ExpenseTrackingUIEvent.RowEvent.AmountChange("12.50"),
            ExpenseTrackingUIEvent.RowEvent.MainGroupSelected(ExpenseMainGroup(1, "Ulaşım")),
            ExpenseTrackingUIEvent.RowEvent.SubGroupSelected(ExpenseSubGroup(11, "Taksi")),
            ExpenseTrackingUIEvent.RowEvent.KdvSelected(Kdv("%20", "20")),
            ExpenseTrackingUIEvent.RowEvent.PaymentMethodSelected(PaymentMethod("Nakit", 202)),
            ExpenseTrackingUIEvent.RowEvent.DateSelected(LocalDate.of(2025, 1, 14)),
        ).forEach { vm.viewModelScope.launch { vm.uiChannel.send(ExpenseTrackingUIEvent.RowChange(0, it)) } }
        // With one row, the shown total is that row's amount, 12.50.
        app.waitFor("₺ 12.50") // the total of the rows
        app.tap("Onaya Gönder")
        app.waitFor("Masraf kaydı başarıyla gönderildi.")
        // The stored expense keeps form-style keys such as ExpenseInputs[0].SellerName. Index 0
        // assumes the seed stores no earlier expense.
        val sent = app.server.list("cash.expenses")[0].asJsonObject
        assertEquals("Taksi Durağı", sent["ExpenseInputs[0].SellerName"].asString)
        assertEquals("12.50", sent["ExpenseInputs[0].amount"].asString)
    }

    @Test fun theDailySlipTotalsTheReturnsOfTheUsersStores() {
        hub(R.string.additional_daily_expense_track)
        // returned parses each line total such as "₺1.234,50": it drops the ₺ and thousand dots
        // and turns the comma into a dot, giving 1234.50. It sums the lines and formats the result
        // back in Turkish style as "₺1.234,50".
        app.waitFor(returned(*stores("05324445566"))) // the sum of the lines of u2's stores
        app.waitFor("S1001 - Kadıköy Merkez")
        app.waitFor("100201 - Süt 1 L")
    }

    @Test fun aBoxCountWaitingApprovalIsConfirmed() {
        hub(R.string.additional_partial_inventory_approval)
        app.tap("S1001", substring = true)
        app.waitFor("Süt 1 L")
        app.tap("Onayla")
        // After a confirm the stored count's status is "7"; after a reject it is "8".
        app.waitUntil("the confirmation") { app.server.find("cash.partialInventories", "storeCode", "S1001")["status"].asString == "7" }
    }

    @Test fun aRejectedCountLeavesNothingToApproveForItsStore() {
        hub(R.string.additional_partial_inventory_approval)
        app.tap("S1001", substring = true)
        app.tap("Reddet")
        app.waitUntil("the rejection") { app.server.find("cash.partialInventories", "storeCode", "S1001")["status"].asString == "8" }
        // After the rejection, the screen returns to the store picker by itself.
        app.waitUntil("back at the stores") { app.route() == "store_select" }
        app.tap("S1001", substring = true) // the count no longer waits (status 6): the empty page, no buttons
        app.waitFor(app.text(R.string.partial_inventory_empty_title))
        // The empty page must show no approve button.
        assertFalse(app.shows("Onayla"))
    }

    @Test fun theCashierCardOfTheChosenStoreIsShownAsItsCode() {
        app.signIn()
        app.tap("Yetkili Kasa İşlem")
        app.tap("S1001", substring = true)
        // The card shows the store's cashier code as text.
        app.waitFor("KASA-S1001-7731")
    }

    @Test fun cancelledReceiptsAndLinesOfTheChosenStore() {
        // This test signs in as another seed user, by phone and last four digits.
        app.signIn("05337778899", "9012")
        app.tap("Faturalar")
        app.tap(app.text(R.string.invoice_cancelled_documents_title))
        app.tap("S1001", substring = true)
        val vm = app.vm<CancelledDocumentsScreenViewModel>()
        app.waitFor("R-0001", substring = true)
        app.waitFor("Alışveriş Poşeti")
        // The receipts tab, index 0, is selected before the lines tab is opened.
        assertEquals(0, vm.tabIndex)
        app.tap(app.text(R.string.invoice_tab_title_line_cancellations)) // the store's cancelled lines
        app.waitFor("Salkım Domates")
        // Switching tabs removes the receipt's item from the screen.
        assertFalse(app.shows("Alışveriş Poşeti"))
        app.back()
        app.tap("S1003", substring = true) // another store's screen is titled with its name
        // The title joins the store code and its seed name with " - ".
        app.waitFor("S1003 - " + app.server.find("stores", "code", "S1003")["name"].asString)
    }

    @Test fun returnsOfTheChosenStoreWithItsTotal() {
        app.signIn("05337778899", "9012")
        app.tap("Faturalar")
        app.tap(app.text(R.string.invoice_expenditure_title))
        app.tap("S1001", substring = true)
        app.vm<ExpenditureTrackingScreenViewModel>()
        app.waitFor("Süt 1 L", substring = true)
        // Two expected totals come from returned: this store's alone, and the sum over every store
        // of the signed-in user after the Toplam İade label.
        app.waitFor(" " + returned("S1001")) // the store's total
        app.waitFor("Toplam İade: " + returned(*stores("05337778899"))) // and the total of the user's stores
        app.back()
        app.tap("S1003", substring = true) // a store with no returns, titled with its name
        // S1003 has no returns, yet its screen still takes its title from the seed.
        app.waitFor("S1003 - " + app.server.find("stores", "code", "S1003")["name"].asString)
    }

    @Test fun aDeputyAssignmentToTheUserOpensItsDetail() {
        app.signIn()
        // The dashboard hides its Buddy-BS card (isVisibleBuddyBS = false); its click handler opens the screen
        app.vm<DashboardViewModel>().buddyBSClick()
        app.tap(app.text(R.string.buddy_bs_assigned_to_me_tab))
        app.waitFor("Tam Gün Vekalet")
        // useUnmergedTree keeps the title text as its own node, so the clickable node can be
        // matched by that sibling.
        app.compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Tam Gün Vekalet")), useUnmergedTree = true)[0].performClick()
        app.waitUntil("the detail") { app.route()!!.startsWith("BuddyBsProxyDetailScreen") }
        val detail = app.vm<BuddyBsProxyDetailViewModel>()
        // The details load after the screen opens, so the e-mail is read only once they are
        // non-null.
        app.waitUntil("the details") { detail.uiState.value.buddyBsAssignmentDetails != null }
        app.waitFor("Ataşehir Bulvar", substring = true)
        assertEquals("belgin.ak@example.com", detail.uiState.value.buddyBsAssignmentDetails!!.transBsEmail)
    }
}
