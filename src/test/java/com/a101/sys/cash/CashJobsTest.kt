package com.a101.sys.cash

import com.a101.sys.A101SosApp
import androidx.paging.PagingSource
import com.a101.sys.data.repository.impl.Kdv
import com.a101.sys.domain.usecase.invoice.CancelledDocumentsPagingSource
import com.a101.sys.domain.usecase.invoice.CancelledLinesPagingSource
import com.a101.sys.domain.usecase.store.returnedproductdetail.pager.ReturnedProductDetailByStoreCodeAndFilterByDatePagingSource
import com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel
import com.a101.sys.features.screen.additionalactions.screens.ExpenseMainGroup
import com.a101.sys.features.screen.additionalactions.screens.ExpenseSubGroup
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingUIEvent
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel
import com.a101.sys.features.screen.additionalactions.screens.NavEvent
import com.a101.sys.features.screen.additionalactions.screens.PaymentMethod
import com.a101.sys.features.screen.additionalactions.screens.activereactive.ActiveReactiveViewModel
import com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingViewModel
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewEvent
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel
import com.a101.sys.features.screen.buddybs.BuddyBsViewModel
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel
import com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel
import com.a101.sys.features.screen.invoice.InvoiceDetailScreens
import com.a101.sys.features.screen.invoice.InvoiceScreenViewModel
import com.a101.sys.features.screen.refund.RefundViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * J69-J79 through the app's view models, use cases and repositories against the stub server (seed
 * "cash"), signed in as the regional manager u2 (stores S1001-S1003, sap register 100202).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class CashJobsTest {
    private val g = CashGraph().also { it.signIn() }

    @After fun close() = g.close()

    @Test fun j69RefundsSplitIntoWaitingAndDecidedAndApprovingMovesOne() {
        val vm = g.get<RefundViewModel>()
        g.waitUntil("refunds") { vm.viewState.value.refundData != null && !vm.viewState.value.isLoading }
        assertEquals(listOf("TX-1001"), vm.viewState.value.refundNotPaidData!!.map { it.transactionNo })
        assertEquals(listOf("TX-1002"), vm.viewState.value.refundPaidData!!.map { it.transactionNo })
        vm.postStatus("rf1", "1")
        g.waitUntil("approved refund") { vm.viewState.value.refundNotPaidData?.isEmpty() == true }
        assertEquals(listOf("TX-1001", "TX-1002"), vm.viewState.value.refundPaidData!!.map { it.transactionNo })
        assertEquals("Mehmet Kaya", g.seed("refunds")[0].asJsonObject["approvedBy"].asString)
    }

    @Test fun j70HubListsTheEnabledActionsAndKeepsThePaybackLink() {
        g.args = mapOf("id" to "rf1")
        val vm = g.get<AdditionalActionsViewModel>()
        g.waitUntil("actions") { vm.uiState.value.reportsPageData?.isNotEmpty() == true }
        // u2 has every extra action except the unprinted-label check (id 3)
        assertEquals(listOf(0, 1, 2, 4, 5, 6), vm.uiState.value.reportsPageData!!.map { it.id })
        assertEquals("rf1", vm.preSelectedPaybackId)
    }

    @Test fun j71ActiveReactiveCheckOfTheUsersStores() {
        val vm = g.get<ActiveReactiveViewModel>()
        g.waitUntil("report") { vm.uiState.value.reportsPageData?.isNotEmpty() == true }
        val rows = vm.uiState.value.reportsPageData!!
        assertEquals(listOf("S1001", "S1002"), rows.map { it.title })
        assertEquals(listOf("Giriş Yapıldı", "Giriş Yapılmadı"), rows.map { it.status })
    }

    @Test fun j73ExpenseRowIsCheckedTotalledAndSent() {
        val vm = g.get<ExpenseTrackingViewModel>()
        val nav = mutableListOf<NavEvent>()
        vm.viewModelScope.launch { vm.navChannel.receiveAsFlow().collect { nav += it } }
        g.waitUntil("expense groups") { vm.uiStates.value.allMainGroups.isNotEmpty() }
        assertEquals(listOf("Ulaşım", "Yemek"), vm.uiStates.value.allMainGroups.map { it.name })
        assertEquals("₺ - Türk Lirası", vm.uiStates.value.currencyTitle)
        assertTrue(vm.uiStates.value.buttonEnabled.not()) // an empty row cannot be sent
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
        g.waitUntil("complete row") { vm.uiStates.value.buttonEnabled }
        assertEquals("₺ 12.50", vm.uiStates.value.totalAmount)
        assertEquals("Taksi", vm.uiStates.value.items[0].masrafTipiTitle)
        vm.viewModelScope.launch { vm.uiChannel.send(ExpenseTrackingUIEvent.OnSave) }
        g.waitUntil("sent") { NavEvent.Success in nav }
        val sent = g.seed("expenses")[0].asJsonObject
        assertEquals("Taksi Durağı", sent["ExpenseInputs[0].SellerName"].asString)
        assertEquals("12.50", sent["ExpenseInputs[0].amount"].asString)
    }

    @Test fun j74DailySlipOfTheUsersStoresWithTotals() {
        val vm = g.get<DailyExpenseTrackingViewModel>()
        g.waitUntil("slip") { vm.uiState.value.getReturnedProductList != null && vm.uiState.value.regionCode != null }
        val stores = vm.uiState.value.getReturnedProductList!!
        assertEquals(listOf("S1001", "S1002"), stores.map { it.storeCode })
        assertEquals("₺95,40", stores[0].generalTotal)
        assertEquals(listOf("Süt 1 L", "Domates"), stores[0].returnedProductChilds.map { it.productName })
        assertEquals("R01", vm.uiState.value.regionCode)
    }

    @Test fun j75BoxCountWaitingApprovalIsConfirmedAndAFinishedOneShowsEmpty() {
        g.args = mapOf("arg_store_code" to "S1001")
        val vm = g.get<PartialInventoryApprovalViewModel>()
        val events = g.events(vm)
        g.waitUntil("items") { vm.uiState.value.inventoryItems != null }
        assertEquals(listOf("Süt 1 L"), vm.uiState.value.inventoryItems!!.map { it.productName })
        vm.confirmInventory()
        g.waitUntil("confirmed") { events.any { it is PartialInventoryApprovalViewEvent.NavigateBack } }
        assertEquals("7", g.seed("partialInventories")[0].asJsonObject["status"].asString)
        g.args = mapOf("arg_store_code" to "S1002")
        val done = g.get<PartialInventoryApprovalViewModel>()
        g.waitUntil("finished count") { done.uiState.value.isEmptyPage }
    }

    @Test fun j76CashierCardCodeOfTheStoreAndNoneForAStoreWithout() {
        g.args = mapOf("storeCode" to "S1001")
        val vm = g.get<CashierTransactionViewModel>()
        g.waitUntil("card") { vm.uiState.value.cashierCode != null }
        assertEquals("KASA-S1001-7731", vm.uiState.value.cashierCode)
        g.args = mapOf("storeCode" to "S1003")
        val none = g.get<CashierTransactionViewModel>()
        g.waitUntil("no card") { !none.uiState.value.isLoading }
        assertNull(none.uiState.value.cashierCode)
    }

    @Test fun j77CancelledReceiptsAndLinesOfTheStore() = runBlocking {
        val vm = g.get<InvoiceScreenViewModel>()
        g.waitUntil("invoice menu") { vm.uiState.value.invoiceDetailScreen.isNotEmpty() }
        assertEquals(listOf(InvoiceDetailScreens.CANCELLED_DOCUMENTS, InvoiceDetailScreens.EXPENDITURE), vm.uiState.value.invoiceDetailScreen)
        val refresh = PagingSource.LoadParams.Refresh<Int>(null, 20, false)
        val docs = CancelledDocumentsPagingSource(g.get(), "S1001").load(refresh) as PagingSource.LoadResult.Page
        assertEquals("R-0001", docs.data.single().invoiceCode)
        assertEquals("Alışveriş Poşeti", docs.data.single().items.single().title)
        val lines = CancelledLinesPagingSource(g.get(), "S1001").load(refresh) as PagingSource.LoadResult.Page
        assertEquals("1,685 KG", lines.data.single().items.single().amount)
    }

    @Test fun j78ReturnedProductsOfOneStorePaged() = runBlocking {
        val page = ReturnedProductDetailByStoreCodeAndFilterByDatePagingSource("S1001", g.get())
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Süt 1 L", "Domates"), page.data.map { it.second.productName })
        assertEquals("₺58,40", page.data.first().first.storeTotal)
    }

    @Test fun j79DeputiesListedDeletedAndAssignmentDetail() {
        val vm = g.get<BuddyBsViewModel>()
        vm.onPageChange(1)
        g.waitUntil("history") { vm.uiState.value.futureHistory != null }
        assertEquals(listOf("Belgin Ak"), vm.uiState.value.futureHistory!!.map { it.buddyBsName })
        assertEquals(listOf("Caner Uz"), vm.uiState.value.pastHistory!!.map { it.buddyBsName })
        vm.onDeleteClick("bb1")
        vm.onDeletePopupOkClick()
        g.waitUntil("deleted") { vm.uiState.value.futureHistory?.isEmpty() == true }
        g.args = mapOf("arg_buddy_bs_id" to "bd1")
        val detail = g.get<BuddyBsProxyDetailViewModel>()
        g.waitUntil("detail") { detail.uiState.value.buddyBsAssignmentDetails != null && detail.uiState.value.isViewBuddyBsStores }
        assertEquals("Üsküdar", detail.uiState.value.buddyBsAssignmentDetails!!.stores.single().name)
    }

}
