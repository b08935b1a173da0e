/*
 * Declares the SKT workflow: month and group lists for a store, group details, product lookup by
 * kypno or barcode, and posting or updating products. Each method is a Kotlin suspend function
 * seen from Java; the paged lists suspend to a Retrofit Response, whose body is null when the call
 * is not successful, and the rest to a Flow of DataState.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.skt.GetSktProductDetailResponse;
import com.a101.sys.data.model.skt.SktMonthListResponse;
import com.a101.sys.data.model.skt.SktProductDetailResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

import com.a101.sys.data.model.skt.SKTPostProductRequestModel;
import com.a101.sys.data.model.skt.SktDetailResponse;
import com.a101.sys.data.model.skt.SktGroupListResponse;

import java.util.List;

public interface SKTRepository {
    Object getSKTMonthList(String storeCode, Continuation<? super Flow<DataState<SktMonthListResponse>>> continuation);
    /**
     * page and take are nullable Integer while status and type are int, so only the paging
     * arguments may be left null.
     */
    Object getSKTGroupList(String storeCode, Integer page, Integer take, int status, int type, Continuation<? super Response<SktGroupListResponse>> continuation);
    Object getSKTGroupDetailList(String id, Integer page, Integer take, Continuation<? super Response<SktDetailResponse>> continuation);
    Object getSKTProductDetail(String kypno, Continuation<? super Flow<DataState<SktProductDetailResponse>>> continuation);
    Object getSKTProductWithBarcode(String barcode, boolean isBaseInfoTheOnly, Continuation<? super Flow<DataState<GetSktProductDetailResponse>>> flowContinuation);

    Object postSKTProducts(String id, List<SKTPostProductRequestModel> products, Continuation<? super Flow<DataState<Object>>> flow);

    Object putSKTProduct(String id, int kyoseNo, String barcodeDate, Continuation<? super Flow<DataState<Object>>> continuation);
}
