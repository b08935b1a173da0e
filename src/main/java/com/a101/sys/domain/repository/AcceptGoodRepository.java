/*
 * Declares the data contract for goods acceptance: fetching waiting product-check lists, warehouse
 * waybills and approved waybills, reading and saving product-check detail rows locally, and
 * posting results back. Remote results come wrapped in DataState, while the local read by kypno
 * emits plain entity lists. saveLocalProductCheckList and deleteTheDayBefore return void, so
 * callers get no result or completion stream back from them.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity;
import com.a101.sys.data.model.acceptgood.ApprovedWarehouseWayBillsResponse;
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse;
import com.a101.sys.data.model.acceptgood.PaymentCheckPostResponse;
import com.a101.sys.data.model.acceptgood.PaymentCheckResponse;
import com.a101.sys.data.model.acceptgood.SendWarehouseBillsResponse;
import com.a101.sys.data.model.acceptgood.WarehouseWayBillsResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel;
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData;
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem;

import java.util.List;

/**
 * Remote calls here return Flow directly. Dates travel as plain strings, so caller and
 * implementation must agree on one date format.
 */
public interface AcceptGoodRepository {
    Flow<DataState<PaymentCheckResponse>> getProductCheckWaitingList(String predictedArrivalDate, boolean isUnilever);
    Flow<DataState<WarehouseWayBillsResponse>> getWarehouseWayBills(String storeCode, String orderDate);
    Flow<DataState<ApprovedWarehouseWayBillsResponse>> getApprovedWarehouseWayBills(String deliveryNoteNumber, String movementEntryDate);
    Flow<DataState<PaymentCheckDetailResponse>> getProductCheckDetailList(String kypno, boolean isUnilever);

    /**
     * Emits AcceptGoodEntity lists directly rather than DataState, so this local read has no
     * loading or error wrapper for the collector to unpack.
     */
    Flow<List<AcceptGoodEntity>> getLocalProductCheckListWithKypno(String kypno);

    Flow<DataState<SendWarehouseBillsResponse>> sendWarehouseWayBills(List<SendWarehouseWayBillsRequestItem> sendWarehouseWayBillsRequestList);

    Flow<DataState<PaymentCheckPostResponse>> postProductCheckDetailList(PaymenCheckRequestModel paymenCheckRequestModel);

    void deleteTheDayBefore();

    void saveLocalProductCheckList(String date, List<PaymentCheckDetailData> paymentCheckDetailList);
}
