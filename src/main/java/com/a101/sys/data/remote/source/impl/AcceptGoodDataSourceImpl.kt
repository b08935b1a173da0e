/*
 * Implements the goods-acceptance data source by forwarding each call to AcceptGoodService inside
 * getResult from BaseRemoteDataSource. Every return type is inferred from getResult, so changing
 * that helper changes this class's signatures. No state is kept between calls.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.acceptgood.ApprovedWarehouseWayBillsResponse
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse
import com.a101.sys.data.model.acceptgood.PaymentCheckPostResponse
import com.a101.sys.data.model.acceptgood.PaymentCheckResponse
import com.a101.sys.data.model.acceptgood.SendWarehouseBillsResponse
import com.a101.sys.data.model.acceptgood.WarehouseWayBillsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem
import com.a101.sys.data.model.acceptgood.WarehouseWayBillsRequest
import com.a101.sys.data.remote.api.AcceptGoodService
import com.a101.sys.data.remote.source.AcceptGoodDataSource

class AcceptGoodDataSourceImpl (
    private val acceptGoodService: AcceptGoodService
    ): BaseRemoteDataSource(), AcceptGoodDataSource{

    /**
     * storeCode and regionCode are wrapped in a WarehouseWayBillsRequest in that order, the same
     * way as for approved waybills.
     */
    override suspend fun getWarehouseWayBills(storeCode: String, regionCode: String) = getResult {
        acceptGoodService.getWarehouseWayBills(WarehouseWayBillsRequest(storeCode, regionCode))
    }

    override suspend fun getApprovedWarehouseWayBills(storeCode: String, regionCode: String) = getResult {
        acceptGoodService.getApprovedWarehouseWayBills(WarehouseWayBillsRequest(storeCode, regionCode))
    }

    /**
     * The list is forwarded unchanged; an empty list is sent as is.
     */
    override suspend fun sendWarehouseWayBills(sendWarehouseWayBillsRequest: List<SendWarehouseWayBillsRequestItem>) = getResult {
        acceptGoodService.sendWarehouseWayBills(sendWarehouseWayBillsRequest)
    }

    /**
     * completed is passed straight to the service, so this method decides nothing about which
     * entries are finished.
     */
    override suspend fun getProductCheckWaitingList(storeCode :String,completed :Boolean ) = getResult {
        acceptGoodService.getProductCheckWaitingList(storeCode,completed)
    }
    override suspend fun getProductCheckDetailList(storeCode :String,completed: Boolean) = getResult {
        acceptGoodService.getProductCheckDetailList(storeCode,completed)
    }

    /**
     * Unlike its siblings, this override is not suspend, so getResult is invoked here without a
     * coroutine.
     */
    override fun postProductCheckDetailList(data : PaymenCheckRequestModel)=getResult {
        acceptGoodService.postProductCheckDetailList(data)
    }

}
