/*
 * Declares the store, region, order, cashier and returned-product operations, and inherits
 * getResult and getResultAny so implementations can wrap their calls in DataState flows. Methods
 * come in two shapes. Those returning a raw Retrofit Response leave status and error handling to
 * the caller. Those returning Flow<DataState> hand back a stream of loading and result states. All
 * but two methods are suspend, even some that return a Flow, so callers need a coroutine to obtain
 * them.
 */
package com.a101.sys.domain.repository

import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.data.model.base.BaseResponse
import com.a101.sys.data.model.store.BuddyStoresResponse
import com.a101.sys.data.model.cashier.CashierResponse
import com.a101.sys.data.model.order.CheckOrderResponse
import com.a101.sys.data.model.store.CitiesResponse
import com.a101.sys.data.model.store.CountiesResponse
import com.a101.sys.data.model.additionalprocess.GetReturnedProductsResponse
import com.a101.sys.data.model.store.GetStoresByPersonsResponse
import com.a101.sys.data.model.store.RegionsResponse
import com.a101.sys.data.model.storereports.ReportResponse
import com.a101.sys.data.model.store.SafeBoxBrandsResponse
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.data.model.store.StoreSegmentsResponse
import com.a101.sys.data.model.store.StoreTypesResponse
import com.a101.sys.data.model.GetStoreByLocationRequest
import com.a101.sys.data.model.NearByStoresResponse
import com.a101.sys.data.model.StoreDetailResponse
import com.a101.sys.data.model.additionalprocess.ActiveReactiveModel
import com.a101.sys.data.model.additionalprocess.UnprintedLabelModel
import com.a101.sys.data.model.region.MyRegionsResponse
import com.a101.sys.data.model.store.GetMyStoresResponse
import com.a101.sys.data.model.store.GetStoresByRoleResponse
import com.a101.sys.data.model.store.StoreFavoriteRequest
import com.a101.sys.data.model.storereports.ReturnedProductDetailResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.screen.order.assisted.components.enums.PostOrderData
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Implementations must also provide gson, since it is declared on Repository and both inherited
 * helpers use it.
 */
interface StoreRepository : Repository {
    suspend fun getNearByStores(store: GetStoreByLocationRequest): Response<NearByStoresResponse>

    suspend fun getMyRegions(
        page: Int,
        pageSize: Int,
        search: String?
    ): Response<MyRegionsResponse>

    suspend fun searchStores(
        page: Int,
        pageSize: Int,
        search: String?,
        regionCode: String?,
        cityCode: String?
    ): Response<GetMyStoresResponse>

    /**
     * Only page, pageSize and search are required here, and every other filter defaults to null,
     * so callers name just the filters they set.
     */
    suspend fun getFavoritesStores(
        page: Int,
        pageSize: Int,
        search: String?,
        regionCode: String? = null,
        cityCode: String? = null,
        countyCode: String? = null,
        storeTypeCode: String? = null,
        minLimit: Int? = null,
        maxLimit: Int? = null,
        sortBy: String? = null,
        sortOrder: String? = null
    ): Response<GetMyStoresResponse>

    suspend fun getStoreTypes(): Flow<DataState<StoreTypesResponse>>
    suspend fun getSafeBoxBrands(): Flow<DataState<SafeBoxBrandsResponse>>

    /**
     * Unlike in getFavoritesStores, regionCode and cityCode have no default here and must be
     * passed, even as null, while the remaining filters and sort fields default to null.
     */
    suspend fun getMyStores(
        page: Int,
        pageSize: Int,
        search: String?,
        regionCode: String?,
        cityCode: String?,
        countyCode: String? = null,
        storeTypeCode: String? = null,
        statusCode: String? = null,
        roleName: String? = null,
        minLimit: Int? = null,
        maxLimit: Int? = null,
        sortBy: String? = null,
        sortOrder: String? = null
    ): Response<GetMyStoresResponse>

    suspend fun getStoreDetail(storeCode: String): Response<StoreDetailResponse>

    suspend fun checkOrders(storeCode: String): Flow<DataState<CheckOrderResponse>>
    /**
     * storeCode defaults to null, so getOrders can be called with a status alone.
     */
    suspend fun getOrders(status: String, storeCode: String? = null): Flow<DataState<GetOrderResponse>>
    suspend fun postOrders(request: PostOrderData): Flow<DataState<GetOrderResponse>>

    suspend fun getAllRegions(): Flow<DataState<RegionsResponse>>
    suspend fun getCounties(cityCode: String): Flow<DataState<CountiesResponse>>
    suspend fun getAllCities(regionCode: String? = null): Flow<DataState<CitiesResponse>>

    /**
     * Unlike searchStores, this paged search returns a DataState flow of the domain-layer
     * StoreData rather than a Response.
     */
    suspend fun searchNearbyStores(
        page: Int,
        pageSize: Int,
        search: String?
    ): Flow<DataState<StoreData>>

    suspend fun changeFavorite(request: StoreFavoriteRequest): Flow<DataState<BaseResponse>>
    /**
     * Takes the same request and returns the same response type as getNearByStores, both as a raw
     * Response.
     */
    suspend fun getStoreByDiameter(request: GetStoreByLocationRequest): Response<NearByStoresResponse>
    suspend fun getServerDate(): Flow<DataState<ReportResponse>>
    suspend fun getCashierTransaction(transactionID: String): Flow<DataState<CashierResponse>>

    /**
     * Not suspend, so callers can obtain this flow outside a coroutine.
     */
    fun getPeoplesStores(page: Int, pageSize: Int, codes: List<String>): Flow<DataState<GetStoresByPersonsResponse>>

    fun getStoresByRole(
        role: String,
        username: String,
        page: Int,
        search: String
    ): Flow<DataState<GetStoresByRoleResponse>>

    /**
     * Takes the same parameters as getStoresByRole, but suspends and returns the raw Response
     * instead of a flow.
     */
    suspend fun getStoresByRoleWorkOrder(
        role: String,
        username: String,
        page: Int,
        search: String
    ): Response<GetStoresByRoleResponse>

    suspend fun getBuddyStores(storeId: Int): Flow<DataState<BuddyStoresResponse>>
    suspend fun getReturnedProducts(): Flow<DataState<GetReturnedProductsResponse>>

    /**
     * storeCode is an Int here, whereas getStoreDetail, checkOrders and getOrders take it as a
     * String, and selectedDate is passed as text.
     */
    suspend fun getReturnedProductDetailByStoreCodeAndFilterByDate(
        storeCode: Int,
        productId: Int,
        selectedDate: String
    ): Response<ReturnedProductDetailResponse>
    /**
     * This lookup and getUnPrintedTags take no arguments and return a raw Response, leaving the
     * status check to the caller.
     */
    suspend fun getActiveReactiveCheck(): Response<ActiveReactiveModel>
    suspend fun getUnPrintedTags(): Response<UnprintedLabelModel>
    suspend fun getStoreSegments(): Flow<DataState<StoreSegmentsResponse>>
}
