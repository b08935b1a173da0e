package com.a101.sys.order

import com.a101.sys.A101SosApp
import com.a101.sys.R
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewEvent
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel
import androidx.paging.PagingSource
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductTransferListUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.pager.GetProductTransferListPagerSource
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.StoreTransferApproveSharedViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveModalState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewEvent
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionModalState
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.order.OrderType
import com.a101.sys.features.screen.order.OrderTypeSelectViewEvent
import com.a101.sys.features.screen.order.OrderTypeSelectViewModel
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel
import com.a101.sys.features.screen.order.camera.OrderData
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedModalState
import com.a101.sys.features.screen.productcheck.ProductCheckListViewModel
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewEvent
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferModalState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewEvent
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel
import com.a101.sys.features.screen.waybills.WayBillsType
import com.a101.sys.features.screen.waybills.WayBillsViewEvent
import com.a101.sys.features.screen.waybills.WayBillsViewModel
import com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveModalState
import com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryModalState
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewEvent
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J59-J68 from their view models: store order, waybills, goods-in, ice cream, product check, store transfer, GIB, create, ASTRAS (J63 bread: OrderScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class OrderJobsTest {
    private val g = OrderGraph().apply { signIn() }

    @After fun close() = g.close()

    @Test fun j59PlaceAnAssistedOrder() {
        val select = g.get<OrderTypeSelectViewModel>("storeCode" to "S1001")
        val selectEvents = g.events(select)
        g.waitUntil("the order permissions") { select.uiState.value.assistedOrder }
        select.onOrderTypeSelected(OrderType.ASSISTED)
        g.waitUntil("the assisted order screen") { selectEvents.any { it is OrderTypeSelectViewEvent.NavigateToAssistedOrder } }
        val vm = g.get<AssistedOrderViewModel>("storeCode" to "S1001")
        g.waitUntil("the suggested order") { vm.uiState.value.newList?.isNotEmpty() == true }
        // The label scan: OrderGraph parks the list in OrderData for the camera screen; the scanned barcode picks its line.
        OrderData.INSTANCE.setOrderData(vm.uiState.value.newList)
        val scan = g.get<OrderLabelCheckViewModel>()
        scan.getSuggestOrder(true)
        scan.setBarcode(true)
        g.waitUntil("the order list on the camera screen") { scan.uiState.value.suggestOrderData != null }
        scan.setCodeValue("8690000000011")
        scan.setOrderQuantity(8)
        g.waitUntil("the scanned line") { scan.uiState.value.selectedProduct?.orderQuantity == "8" }
        // Back on the order, 8 is above the suggested 6: one alteration right is spent.
        vm.findAndChangeListItem2(scan.uiState.value.selectedProduct!!, false)
        assertEquals(2, vm.uiState.value.topData?.leftAlteration)
        vm.postOrder()
        g.waitUntil("the order sent") { vm.uiState.value.assistedModalState == AssistedModalState.ORDER_SUCCESS }
        val sent = g.area()["sentOrders"].asJsonArray.single().asJsonObject
        assertEquals("S1001" to "R01", sent["StoreCode"].asString to sent["RegionCode"].asString)
        assertEquals(2, sent["AlterationQuantity"].asInt)
        assertEquals("8", sent["OrderItems"].asJsonArray.map { it.asJsonObject }.single { it["productCode"].asString == "100201" }["orderQuantity"].asString)
        // Once sent, choosing the order type again shows the "already given" modal.
        val again = g.get<OrderTypeSelectViewModel>("storeCode" to "S1001")
        val againEvents = g.events(again)
        again.onOrderTypeSelected(OrderType.ASSISTED)
        g.waitUntil("the already-given modal") { againEvents.any { it is OrderTypeSelectViewEvent.ShowModal } }
        assertEquals("Bu mağaza için bugünkü sipariş verildi.", again.uiState.value.checkOrders?.statusMessage)
    }

    @Test fun j59AStoreWithoutASuggestionCannotOrder() {
        val vm = g.get<AssistedOrderViewModel>("storeCode" to "S1003")
        g.waitUntil("the missing suggestion") { vm.uiState.value.error != null }
        assertEquals("Bu mağaza için sipariş önerisi bulunamadı.", vm.uiState.value.error)
        vm.postOrder() // nothing loaded, nothing to send
        g.waitUntil("the failure modal") { vm.uiState.value.assistedModalState == AssistedModalState.ORDER_FAIL }
        assertEquals("Sipariş listesi boş.", vm.uiState.value.error)
    }

    @Test fun j60WaybillsMenuFollowsTheRole() {
        val vm = g.get<WayBillsViewModel>("storeCode" to "S1001")
        val events = g.events(vm)
        g.waitUntil("the menu") { vm.uiState.value.reportsPageData != null }
        // u2's role has the warehouse, product-check and bread functions, not the ice-cream one.
        assertEquals(listOf(R.string.warehouse_shipment, R.string.product_check, R.string.bread_entry),
            vm.uiState.value.reportsPageData!!.map { it.title })
        vm.onNavigateReportDetail(WayBillsType.WAREHOUSE_SHIPMENT.ordinal)
        g.waitUntil("the shipment screen") { events.isNotEmpty() }
        assertEquals(NavScreen.ShipmentAccept.route, (events.single() as WayBillsViewEvent.NavigateToReportDetail).pageName)
    }

    @Test fun j61AcceptAShipment() {
        val vm = g.get<ShipmentAcceptViewModel>("storeCode" to "S1001")
        val events = g.events(vm)
        g.waitUntil("both lists") { vm.uiState.value.waitingItems != null && vm.uiState.value.approvedItems != null }
        assertEquals(listOf("KYP-7001" to "01.06.2025", "KYP-7002" to "02.06.2025"), vm.uiState.value.waitingItems!!.map { it.kypNo to it.date })
        assertEquals(listOf("KYP-6990"), vm.uiState.value.approvedItems!!.map { it.kypNo })
        vm.onClickWaitingItem(vm.uiState.value.waitingItems!!.first())
        vm.confirm()
        g.waitUntil("the accepted message") { events.contains(ShipmentAcceptViewEvent.ShowMessage) }
        g.waitUntil("the lists reloaded") {
            vm.uiState.value.waitingItems?.map { it.kypNo } == listOf("KYP-7002") &&
                vm.uiState.value.approvedItems?.any { it.kypNo == "KYP-7001" && it.approverName == "Mehmet Kaya" } == true
        }
        val record = g.area()["warehouseWayBills"].asJsonArray.map { it.asJsonObject }.single { it["kypNo"].asString == "KYP-7001" }
        assertEquals("100202", record["approverSapRegister"].asString)
    }

    @Test fun j62IceCreamDeliveryIsAccepted() {
        val entry = g.get<IceCreamEntryViewModel>()
        val events = g.events(entry)
        entry.onChangedOtp("482913")
        entry.getItems("482913")
        g.waitUntil("the approve screen") { events.any { it is IceCreamEntryViewEvent.NavigateToApproveScreen } }
        val open = events.filterIsInstance<IceCreamEntryViewEvent.NavigateToApproveScreen>().single()
        // WayBillsGraph hands the waybills over as JSON in the saved state.
        val vm = g.get<IceCreamApproveViewModel>()
        vm.setArgument(Gson().toJson(open.data), "482913")
        val slip = vm.uiState.value.wayBillData!!.first()
        vm.onChangeSelectItem(slip)
        vm.approveUnileverItems()
        g.waitUntil("the accepted waybill") { vm.uiState.value.modalState == IceCreamApproveModalState.SAVED_SUCCESSFULLY }
        val record = g.area()["unileverWayBills"].asJsonArray.map { it.asJsonObject }.single { it["slipNr"].asString == slip.slipNr }
        assertTrue(record.has("accepted"))
    }

    @Test fun j62UnknownCodeShowsTheInvalidCodeModal() {
        val vm = g.get<IceCreamEntryViewModel>()
        vm.getItems("000000")
        g.waitUntil("the invalid code modal") { vm.uiState.value.modalState == IceCreamEntryModalState.INVALID_CODE }
    }

    @Test fun j64CheckIncomingGoods() {
        val list = g.get<ProductCheckListViewModel>("storeCode" to "S1001")
        list.getItems()
        g.waitUntil("the waiting waybills") { list.uiState.value.waitingItems?.any { it.kypNo == "ATN-9001" } == true }
        val vm = g.get<ProductCheckListDetailViewModel>("storeCode" to "ATN-9001")
        val events = g.events(vm)
        g.waitUntil("the waybill lines") { vm.uiState.value.approvedItems?.size == 3 }
        assertEquals(listOf("P1", "P2"), vm.uiState.value.filterItems)
        vm.onCountChanged(vm.uiState.value.approvedItems!!.first { it.productId == "100201" }, "3") // one pack more than sent
        vm.uiState.value.approvedItems!!.forEach { vm.changeItemStatus(it) }
        g.waitUntil("every line checked") { vm.uiState.value.isButtonStatus && vm.uiState.value.approvedItems!!.all { it.isSelected } }
        vm.goApprove()
        g.waitUntil("the approve screen") { events.any { it is ProductCheckListDetailViewEvent.GoApprove } }
        val lines = events.filterIsInstance<ProductCheckListDetailViewEvent.GoApprove>().single().list.associateBy { it.productId }
        assertEquals(true to true, lines["100201"]!!.isChanged to lines["100201"]!!.isExcess)
        assertEquals(listOf(false, false), listOf("100305", "100410").map { lines[it]!!.isChanged })
    }

    @Test fun j65CheckAndApproveAnIncomingTransfer() {
        val list = g.get<StoreTransferViewModel>("storeCode" to "S1001")
        g.waitUntil("the first tab's list") { list.uiState.value.transferList != null }
        // The first page of the tab, as its pager loads it.
        val tab = list.uiState.value.selectedTab!!
        val page = runBlocking {
            GetProductTransferListPagerSource(GetProductTransferListUseCase.Params(tab.type, false, list), g.get(), g.dsm, list)
                .load(PagingSource.LoadParams.Refresh(null, 20, false))
        } as PagingSource.LoadResult.Page
        val transfer = page.data.single { it.mosId == "MOS-3001" }
        assertEquals("Üsküdar Çarşı", transfer.senderStoreName)
        // What StoreTransferGraph does on a row click.
        StoreTransferApproveSharedViewModel.productTransferItemModel = transfer
        StoreTransferApproveSharedViewModel.isSendTabActive = false
        val check = g.get<StoreTransferCheckListDetailViewModel>()
        val checkEvents = g.events(check)
        check.getTransferDetailList()
        g.waitUntil("the transfer lines") { check.uiState.value.approvedProductTransferList.size == 2 }
        check.onValueChanged("5", "100201") // one milk short
        check.uiState.value.approvedProductTransferList.toList().forEach { check.changeItemStatus(it) }
        g.waitUntil("every line checked") { check.uiState.value.isButtonStatus }
        check.onGoApproveScreen()
        g.waitUntil("the approve screen") { checkEvents.contains(StoreTransferCheckListDetailViewEvent.GoApprove) }
        val approve = g.get<StoreTransferApproveViewModel>()
        approve.setProductTransferModelList()
        assertEquals(Triple(2, 1, 0), approve.uiState.value.run { Triple(productCount, missingCount, excessCount) })
        approve.onSaveClicked()
        g.waitUntil("the confirmation sheet") { approve.uiState.value.modalState == StoreTransferApproveModalState.TRANSFER_CONFIRMATION }
        var message: String? = null
        approve.confirmTransfer(transfer.mosId, transfer.senderStoreCode, true) { message = it }
        g.waitUntil("the approval") { message != null }
        assertEquals("Onaylandı.", message)
        val record = g.area()["productTransfers"].asJsonArray.map { it.asJsonObject }.single { it["mosId"].asString == "MOS-3001" }
        assertEquals(7, record["productTransferStatus"].asInt)
        assertTrue(record["isChecked"].asBoolean)
    }

    @Test fun j66GibDocument() {
        val vm = g.get<StoreTransferGibViewModel>()
        vm.setGibId("GIB-3001")
        g.waitUntil("the GIB document") { vm.uiState.value.html.contains("GIB-3001") }
    }

    @Test fun j67CreateATransfer() {
        val vm = g.get<CreateStoreTransferViewModel>()
        val events = g.events(vm)
        g.waitUntil("the sender store") { vm.uiState.value.senderStore?.storeCode == "S1001" }
        vm.selectSearchType(false)
        vm.getProductItem("8690000000011", isPlaySound = true)
        g.waitUntil("the scanned product") { vm.uiState.value.search.product.data?.productName == "Süt 1 L" }
        // More than the 40 in stock is refused; closing the message puts the stock in.
        vm.onStockControlOrAmountUpdate("50")
        assertEquals(CreateStoreTransferModalState.STOCK_ERROR, vm.uiState.value.modalState)
        vm.onClearErrorMessage(CreateStoreTransferModalState.STOCK_ERROR)
        assertEquals(40.0, vm.uiState.value.search.product.value.toDouble(), 0.0)
        vm.onAmountChange("3")
        vm.onStockControlOrAddOrUpdateProductList()
        assertEquals(listOf("100201" to "3"), vm.uiState.value.productList.map { it.data?.productCode to it.value })
        vm.onSetStoreSelected(StoreData(storeCode = "S1002", regionCode = "R01"))
        assertTrue(vm.uiState.value.isButtonEnabled())
        vm.onCreateTransfer()
        g.waitUntil("the saved transfer") { vm.uiState.value.modalState == CreateStoreTransferModalState.SAVED_SUCCESSFULLY }
        val made = g.area()["productTransfers"].asJsonArray.last().asJsonObject
        assertEquals("Kadıköy Merkez" to "S1002", made["senderStoreName"].asString to made["receiverStoreCode"].asString)
        assertTrue(events.isNotEmpty())
    }

    @Test fun j67UnknownBarcodeShowsTheErrorModal() {
        val vm = g.get<CreateStoreTransferViewModel>()
        val events = g.events(vm)
        vm.selectSearchType(false)
        vm.getProductItem("8690000009999")
        g.waitUntil("the error modal") { events.any { it is CreateStoreTransferViewEvent.ShowModal } }
        assertEquals(null, vm.uiState.value.search.product.data)
    }

    @Test fun j68AstrasSuggestion() {
        val vm = g.get<AstrasSuggestionViewModel>()
        vm.onSetFirstStoreSelected(StoreData(storeCode = "S1001"))
        // No receiver suggested for S1001 (statusCode 200): the user picks one.
        g.waitUntil("the receiver lookup") { vm.uiState.value.isSentToStoreEnabled && !vm.uiState.value.isLoading }
        vm.onSetSecondStoreSelected(StoreData(storeCode = "S1002"))
        vm.onStartAstraQuery()
        g.waitUntil("the suggestions") { vm.uiState.value.productList.size == 2 }
        assertEquals("Öneri listesi hazırlandı.", vm.uiState.value.dialogMessage)
        val (milk, tomato) = vm.uiState.value.productList
        vm.onValueChange(milk, "4a") // pieces take whole numbers only
        vm.onValueChange(tomato, "3") // never above the suggested 2 kg
        assertEquals(listOf("4", "2"), vm.uiState.value.productList.map { it.quantity })
        vm.onProductTransferAddClicked()
        g.waitUntil("the saved suggestion") { vm.uiState.value.modalState == AstrasSuggestionModalState.SAVED_SUCCESSFULLY }
        val made = g.area()["productTransfers"].asJsonArray.last().asJsonObject
        assertEquals("S1001" to "S1002", made["senderStoreCode"].asString to made["receiverStoreCode"].asString)
    }

    @Test fun j68NoSuggestionForThePair() {
        val vm = g.get<AstrasSuggestionViewModel>()
        vm.onSetFirstStoreSelected(StoreData(storeCode = "S1001"))
        g.waitUntil("the receiver lookup") { vm.uiState.value.isSentToStoreEnabled && !vm.uiState.value.isLoading }
        vm.onSetSecondStoreSelected(StoreData(storeCode = "S1003"))
        vm.onStartAstraQuery()
        // statusCode 200 of the query: nothing to suggest, the request counts as used and the action is disabled.
        g.waitUntil("the answer") { vm.uiState.value.isRequestUsed && !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.isActionDisabled && vm.uiState.value.productList.isEmpty())
    }
}
