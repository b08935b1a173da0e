package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel;
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each method taking a Continuation is a Kotlin suspend function; the Object return is either its
 * result or the coroutine suspension marker.
 */
public interface AcceptGoodDataSource {
    Object getWarehouseWayBills(String sapCode, String dualPassword, Continuation<? super Flow> continuation);

    Object getApprovedWarehouseWayBills(String sapCode, String token, Continuation<? super Flow> continuation);

    Object sendWarehouseWayBills(List<SendWarehouseWayBillsRequestItem> sendWarehouseWayBillsRequestItems, Continuation<? super Flow> continuation);

    Object getProductCheckWaitingList(String sapCode, boolean isApproved, Continuation<? super Flow> continuation);

    Object getProductCheckDetailList(String deliveryNumber, boolean isSendToWarehouse, Continuation<? super Flow> continuation);

    /**
     * Not suspending: this returns its Flow at once.
     */
    Flow postProductCheckDetailList(PaymenCheckRequestModel paymenCheckRequestModel);
}
