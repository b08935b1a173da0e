/*
 * Declares SKT calls: paged group and group-detail lists, the month list, product detail by SKU or
 * barcode, and updating or posting products. All use the suspend form. The two paged lists resume
 * with a single Retrofit Response, and the rest with a Flow of DataState.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.skt.GetSktProductDetailResponse;
import com.a101.sys.data.model.skt.SktMonthListResponse;
import com.a101.sys.data.model.skt.SktProductDetailResponse;
import com.a101.sys.data.remote.utils.DataState;
import retrofit2.Response;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.skt.SKTPostProductRequestModel;
import com.a101.sys.data.model.skt.SktDetailResponse;
import com.a101.sys.data.model.skt.SktGroupListResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SKTRemoteDataSource {
    /**
     * skip and take are Integer here and may be null. getSKTGroupList instead uses primitive ints
     * for them and Integer for year and month.
     */
    Object getSKTGroupDetailList(String groupId, Integer skip, Integer take, Continuation<? super Response<SktDetailResponse>> continuation);

    Object getSKTGroupList(String sapCode, Integer yearNumber, Integer monthNumber, int skip, int take, Continuation<? super Response<SktGroupListResponse>> continuation);

    Object getSKTMonthList(String sapCode, Continuation<? super Flow<DataState<SktMonthListResponse>>> continuation);

    Object getSKTProductDetail(String skuCode, Continuation<? super Flow<DataState<SktProductDetailResponse>>> continuation);

    Object getSKTProductWithBarcode(String barcode, boolean isShelfExpirationDateTime, Continuation<? super Flow<DataState<GetSktProductDetailResponse>>> continuation);

    /**
     * putSKTProduct and postSKTProducts resume with a DataState of Object, so callers get no typed
     * result body.
     */
    Object putSKTProduct(String itemId, int expirationCount, String deliveryDate, Continuation<? super Flow<DataState<Object>>> continuation);

    Object postSKTProducts(String sapCode, List<SKTPostProductRequestModel> model, Continuation<? super Flow<DataState<Object>>> continuation);
}
