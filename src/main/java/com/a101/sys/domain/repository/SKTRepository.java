package com.a101.sys.domain.repository;

import Ic.T_2;

import Wb.h_2;

import com.a101.sys.data.model.skt.SKTPostProductRequestModel;
import com.a101.sys.data.model.skt.SktDetailResponse;
import com.a101.sys.data.model.skt.SktGroupListResponse;

import java.util.List;

import yb.d_2;

public interface SKTRepository {
    Object getSKTMonthList(String storeCode, d_2<? super h_2> continuation);
    /**
     * page and take are boxed, so the type allows null for them; status and type are primitive
     * ints.
     */
    Object getSKTGroupList(String storeCode, Integer page, Integer take, int status, int type, d_2<? super T_2<SktGroupListResponse>> continuation);
    Object getSKTGroupDetailList(String id, Integer page, Integer take, d_2<? super T_2<SktDetailResponse>> continuation);
    Object getSKTProductDetail(String kypno, d_2<? super h_2> continuation);
    /**
     * Barcode lookups take the isBaseInfoTheOnly flag, while the kypno lookup above takes none.
     */
    Object getSKTProductWithBarcode(String barcode, boolean isBaseInfoTheOnly, d_2<? super h_2> flowContinuation);

    Object postSKTProducts(String id, List<SKTPostProductRequestModel> products, d_2<? super h_2> flow);

    /**
     * kyoseNo is an int, while barcodeDate travels as a plain string.
     */
    Object putSKTProduct(String id, int kyoseNo, String barcodeDate, d_2<? super h_2> continuation);
}
