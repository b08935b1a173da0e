package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel;
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData;
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem;

import java.util.List;

/**
 * Remote calls here return h_2 directly. Dates travel as plain strings, so caller and
 * implementation must agree on one date format.
 */
public interface AcceptGoodRepository {
    h_2 getProductCheckWaitingList(String predictedArrivalDate, boolean isUnilever);
    h_2 getWarehouseWayBills(String storeCode, String orderDate);
    h_2 getApprovedWarehouseWayBills(String deliveryNoteNumber, String movementEntryDate);
    h_2 getProductCheckDetailList(String kypno, boolean isUnilever);

    h_2 getLocalProductCheckListWithKypno(String kypno);

    h_2 sendWarehouseWayBills(List<SendWarehouseWayBillsRequestItem> sendWarehouseWayBillsRequestList);

    h_2 postProductCheckDetailList(PaymenCheckRequestModel paymenCheckRequestModel);

    /**
     * Takes no date argument, so the cutoff day is fixed inside the implementation.
     */
    void deleteTheDayBefore();

    void saveLocalProductCheckList(String date, List<PaymentCheckDetailData> paymentCheckDetailList);
}
