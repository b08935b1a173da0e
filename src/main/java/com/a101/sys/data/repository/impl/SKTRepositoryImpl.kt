/*
 * Adapts the SKT remote data source to the domain SKTRepository. Five methods wrap the source's
 * flow in a new flow builder with emitAll. As a result, the source method is only called when the
 * returned flow is collected, and it is called again on every collection. The two group-list
 * methods instead call the source at once and return the raw Retrofit Response, so the caller must
 * check the status and body.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.skt.SktMonthListResponse
import com.a101.sys.data.model.skt.SktProductDetailResponse
import com.a101.sys.data.remote.utils.DataState
import retrofit2.Response
import com.a101.sys.data.model.skt.SKTPostProductRequestModel
import com.a101.sys.data.model.skt.SktDetailResponse
import com.a101.sys.data.model.skt.SktGroupListResponse
import com.a101.sys.data.remote.source.SKTRemoteDataSource
import com.a101.sys.domain.repository.SKTRepository
import com.a101.sys.data.model.skt.GetSktProductDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SKTRepositoryImpl(
    private val sktRemoteDataSource: SKTRemoteDataSource
) : SKTRepository {

    /**
     * Because of the flow builder, getSKTMonthList on the source runs at collection time with the
     * storeCode captured here.
     */
    override suspend fun getSKTMonthList(storeCode: String): Flow<DataState<SktMonthListResponse>> =
        flow {
            emitAll(sktRemoteDataSource.getSKTMonthList(storeCode))
        }

    /**
     * isBarcode is forwarded unchanged and tells the source how to treat code.
     */
    override suspend fun getSKTProductWithBarcode(
        code: String,
        isBarcode: Boolean
    ): Flow<DataState<GetSktProductDetailResponse>> =
        flow {
            emitAll(
                sktRemoteDataSource.getSKTProductWithBarcode(
                    code,
                    isBarcode
                )
            )
        }

    /**
     * The products list is sent as given; an empty list is passed through too.
     */
    override suspend fun postSKTProducts(
        storeCode: String,
        products: List<SKTPostProductRequestModel>
    ): Flow<DataState<Any>> =
        flow {
            emitAll(sktRemoteDataSource.postSKTProducts(storeCode, products))
        }

    override suspend fun getSKTProductDetail(productId: String): Flow<DataState<SktProductDetailResponse>> =
        flow {
            emitAll(sktRemoteDataSource.getSKTProductDetail(productId))
        }

    /**
     * The result is typed Any, so collectors get no typed body back.
     */
    override suspend fun putSKTProduct(
        id: String,
        amount: Int,
        skt: String
    ): Flow<DataState<Any>> =
        flow {
            emitAll(sktRemoteDataSource.putSKTProduct(id, amount, skt))
        }

    /**
     * Null skip or take values are forwarded as null. The request runs during this suspend call,
     * not on collection.
     */
    override suspend fun getSKTGroupDetailList(
        barcode: String,
        skip: Int?,
        take: Int?
    ): Response<SktDetailResponse> =
        sktRemoteDataSource.getSKTGroupDetailList(barcode, skip, take)

    /**
     * sktStatus and expireDateFilter are required ints, unlike the nullable paging values.
     */
    override suspend fun getSKTGroupList(
        barcode: String,
        skip: Int?,
        take: Int?,
        sktStatus: Int,
        expireDateFilter: Int
    ): Response<SktGroupListResponse> =
        sktRemoteDataSource.getSKTGroupList(barcode, skip, take, sktStatus, expireDateFilter)

}
