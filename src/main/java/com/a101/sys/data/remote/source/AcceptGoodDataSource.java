/*
 * Declares the remote calls for goods acceptance: looking up and sending warehouse waybills, and
 * reading, detailing and posting product checks. Every method but postProductCheckDetailList
 * follows the Kotlin suspend calling form. The caller passes a Continuation and gets back either
 * the result or COROUTINE_SUSPENDED. Each result is a Flow of DataState, so callers collect states
 * rather than read a single value.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.acceptgood.ApprovedWarehouseWayBillsResponse;
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse;
import com.a101.sys.data.model.acceptgood.PaymentCheckPostResponse;
import com.a101.sys.data.model.acceptgood.PaymentCheckResponse;
import com.a101.sys.data.model.acceptgood.SendWarehouseBillsResponse;
import com.a101.sys.data.model.acceptgood.WarehouseWayBillsResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel;
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AcceptGoodDataSource {
    Object getWarehouseWayBills(String sapCode, String dualPassword, Continuation<? super Flow<DataState<WarehouseWayBillsResponse>>> continuation);

    Object getApprovedWarehouseWayBills(String sapCode, String token, Continuation<? super Flow<DataState<ApprovedWarehouseWayBillsResponse>>> continuation);

    Object sendWarehouseWayBills(List<SendWarehouseWayBillsRequestItem> sendWarehouseWayBillsRequestItems, Continuation<? super Flow<DataState<SendWarehouseBillsResponse>>> continuation);

    Object getProductCheckWaitingList(String sapCode, boolean isApproved, Continuation<? super Flow<DataState<PaymentCheckResponse>>> continuation);

    Object getProductCheckDetailList(String deliveryNumber, boolean isSendToWarehouse, Continuation<? super Flow<DataState<PaymentCheckDetailResponse>>> continuation);

    /**
     * This one does not suspend. The Flow comes back at once, and no state reaches the caller
     * until it collects that Flow.
     */
    Flow<DataState<PaymentCheckPostResponse>> postProductCheckDetailList(PaymenCheckRequestModel paymenCheckRequestModel);
}
