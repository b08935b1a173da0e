package com.a101.sys.order

import android.app.Application
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.AcceptGoodRepository
import com.a101.sys.domain.usecase.orders.CheckOrdersUseCase
import com.a101.sys.domain.usecase.orders.GetOrdersUseCase
import com.a101.sys.domain.usecase.orders.PostOrdersUseCase
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase
import com.a101.sys.domain.usecase.shipmentaccept.SendWarehouseWayBillsUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.CreateStoreTransferUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.GetTransferDetailListUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.PostGetAstrasSuggestionUseCase
import com.a101.sys.features.screen.order.assisted.components.enums.PostOrderData
import com.a101.sys.features.screen.productcheck.ProductCheckListViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.ProductStoreTransferModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel
import com.a101.sys.features.screen.waybills.BreadEntryViewModel
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J59-J68: store order, waybills, goods-in, ice cream, bread, product check, store transfer, GIB, create, ASTRAS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderJobsTest {
    private val g = OrderGraph().apply { signIn() }

    @After fun close() = g.close()

    @Test fun j59PlaceAnOrder() = runBlocking {
        val check = g.settled(g.get<CheckOrdersUseCase>()("S1001")) as DataState.Success
        assertEquals("S1001", check.data.payload?.result?.storeCode)
        val order = (g.settled(g.get<GetOrdersUseCase>()("S1001")) as DataState.Success).data.payload!!
        val items = order.items!!
        assertTrue(items.isNotEmpty())
        val top = order.topData!!
        val sent = g.settled(g.get<PostOrdersUseCase>()(PostOrderData(
            StoreCode = "S1001", RegionCode = "R01",
            AlterationQuantity = 0, TotalAlterationRight = top.alteration ?: 0,
            LimitationQuantity = 0, TotalLimitRight = top.limit ?: 0,
            DecreaseQuantity = 0, DecreaseTotal = top.descrease ?: 0,
            OrderItems = items
        )))
        assertTrue(sent is DataState.Success)
        assertTrue(g.server.state["orderArea.sentOrders"].toString().contains("S1001"))
        // Once sent, the check answers that today's order is given.
        val again = g.settled(g.get<CheckOrdersUseCase>()("S1001")) as DataState.Success
        assertEquals("2", again.data.payload?.result?.orderStatus)
    }

    @Test fun j60WarehouseWaybills() {
        val list = g.settled(g.get<AcceptGoodRepository>().getWarehouseWayBills("S1001", "2025-06-01")) as DataState.Success
        assertTrue(list.data.payload.data.map { it.kypNo }.containsAll(listOf("KYP-7001", "KYP-7002")))
    }

    @Test fun j61AcceptAShipment() = runBlocking {
        val done = g.get<SendWarehouseWayBillsUseCase>()(listOf(SendWarehouseWayBillsRequestItem(
            confirming = "100202", regionCode = "R01", storeCode = "S1001", wayBillNo = "KYP-7001"
        ))).first { it !is DataState.Loading }
        assertTrue(done is DataState.Success)
        val approved = g.settled(g.get<AcceptGoodRepository>().getApprovedWarehouseWayBills("KYP-7001", "2025-06-01"))
        assertTrue(approved is DataState.Success)
    }

    @Test fun j62IceCreamCodeOpensTheWaybill() {
        val vm = g.get<IceCreamEntryViewModel>()
        vm.onChangedOtp("482913")
        vm.getItems("482913")
        g.waitUntil("the ice-cream items") { !vm.uiState.value.isLoading && vm.uiState.value.modalState.name == "NONE" }
        vm.getItems("000000")
        g.waitUntil("the invalid code modal") { vm.uiState.value.modalState.name == "INVALID_CODE" }
    }

    @Test fun j63BreadTokenForTheSignedInUser() {
        val vm = g.get<BreadEntryViewModel>()
        g.waitUntil("the MOS token") { vm.uiState.value.token != null }
        assertTrue(vm.uiState.value.token!!.startsWith("mos-token-"))
    }

    @Test fun j64ProductCheckWaybillAndProducts() {
        val vm = g.get<ProductCheckListViewModel>("storeCode" to "S1001")
        vm.getItems()
        g.waitUntil("the waiting waybills") { vm.uiState.value.waitingItems?.any { it.kypNo == "ATN-9001" } == true }
        val detail = g.settled(g.get<GetProductCheckDetailUseCase>()("ATN-9001", false)) as DataState.Success
        assertTrue(detail.data.payload!!.any { it.productId == "100201" })
    }

    @Test fun j65TransferListAndDetail() = runBlocking {
        val detail = g.get<GetTransferDetailListUseCase>()(GetTransferDetailListUseCase.Params("MOS-3001")).first()
        assertEquals(listOf(100201L, 100410L), detail.map { it.productCode })
    }

    @Test fun j66GibDocument() {
        val vm = g.get<StoreTransferGibViewModel>()
        vm.setGibId("GIB-3001")
        g.waitUntil("the GIB document") { vm.uiState.value.html.contains("GIB-3001") }
    }

    @Test fun j67CreateATransfer() = runBlocking {
        // CreateStoreTransferViewModel plays R.raw beeps (MediaPlayer.create is null under Robolectric), so
        // the lookup it makes runs here through its use case.
        val product = g.get<GetProductForTransferUseCase>()(GetProductForTransferUseCase.Params(barcode = "8690000000011")).first().single()
        assertEquals("100201", product.productCode)
        assertEquals("Süt 1 L", product.productName)
        val sent = g.get<CreateStoreTransferUseCase>()(CreateStoreTransferUseCase.Params(
            senderStore = StoreData(storeCode = "S1001", regionCode = "R01"),
            sendToStore = StoreData(storeCode = "S1002"),
            products = listOf(ProductStoreTransferModel(data = product, value = "3"))
        )).first { it !is DataState.Loading }
        assertTrue(sent is DataState.Success)
    }

    @Test fun j68AstrasSuggestion() = runBlocking {
        val reply = g.get<PostGetAstrasSuggestionUseCase>()(PostGetAstrasSuggestionUseCase.Params("S1001", "S1002")).first()
        assertEquals("astras-1", reply.payload?.guid)
        assertEquals(2, reply.payload?.astrasSuggestItems?.size)
    }
}
