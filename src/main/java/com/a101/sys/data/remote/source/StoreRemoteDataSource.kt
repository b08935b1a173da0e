/*
 * Declares the remote calls for store data: lookups by code, location, role, person and region,
 * paged store lists with filters and favorites, filter option lists, orders, cashier transactions
 * and returned or unprinted goods. Callers handle each result according to the method's return
 * shape. The paged list methods share page, size and a nullable title. Every filter parameter of
 * getMyStores and getFavoritesStores is nullable, and most default to null, so callers pass only
 * the filters they set.
 */
package com.a101.sys.data.remote.source

import com.a101.sys.data.model.store.BuddyStoresResponse
import com.a101.sys.data.model.cashier.CashierResponse
import com.a101.sys.data.model.order.CheckOrderResponse
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.data.model.storereports.ReportResponse
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.data.model.base.BaseResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.GetStoreByLocationRequest
import com.a101.sys.data.model.NearByStoresResponse
import com.a101.sys.data.model.StoreDetailResponse
import com.a101.sys.data.model.additionalprocess.ActiveReactiveModel
import com.a101.sys.data.model.additionalprocess.GetReturnedProductsResponse
import com.a101.sys.data.model.additionalprocess.UnprintedLabelModel
import com.a101.sys.data.model.region.MyRegionsResponse
import com.a101.sys.data.model.store.CitiesResponse
import com.a101.sys.data.model.store.CountiesResponse
import com.a101.sys.data.model.store.GetMyStoresResponse
import com.a101.sys.data.model.store.GetStoresByPersonsResponse
import com.a101.sys.data.model.store.GetStoresByRoleResponse
import com.a101.sys.data.model.store.RegionsResponse
import com.a101.sys.data.model.store.SafeBoxBrandsResponse
import com.a101.sys.data.model.store.StoreFavoriteRequest
import com.a101.sys.data.model.store.StoreSegmentsResponse
import com.a101.sys.data.model.store.StoreTypesResponse
import com.a101.sys.data.model.storereports.ReturnedProductDetailResponse
import com.a101.sys.features.screen.order.assisted.components.enums.PostOrderData
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Two call shapes are mixed here: suspend methods return a raw retrofit Response, so callers must
 * check isSuccessful and a possibly null body; the others return a Flow of DataState and report
 * their outcome as emissions.
 */
interface StoreRemoteDataSource {
    /**
     * The store code is a String here, while getBuddyStores and
     * getReturnedProductDetailByStoreCodeAndFilterByDate take it as an Int.
     */
    suspend fun getStoreDetail(storeCode: String): Response<StoreDetailResponse>
    suspend fun getNearByStores(request: GetStoreByLocationRequest): Response<NearByStoresResponse>
    /**
     * Takes the same request and returns the same response type as getNearByStores, so only the
     * implementation tells the two apart.
     */
    suspend fun getStoreByDiameter(request: GetStoreByLocationRequest): Response<NearByStoresResponse>
    /**
     * Has the same four parameters as getStoresByRole, but it is a suspend call that returns a raw
     * Response instead of a Flow.
     */
    suspend fun getStoresByRoleWorkOrder(
        role: String,
        userName: String,
        code: Int,
        titleContains: String
    ): Response<GetStoresByRoleResponse>

    /**
     * Both suspend and Flow-returning: obtaining the Flow needs a coroutine, and nothing arrives
     * until the Flow is collected.
     */
    suspend fun getServerDate(): Flow<DataState<ReportResponse>>

    /**
     * Not suspend, so the Flow can be obtained outside a coroutine.
     */
    fun getStoresByRole(
        role: String,
        userName: String,
        code: Int,
        titleContains: String
    ): Flow<DataState<GetStoresByRoleResponse>>

    /**
     * Emits StoreData from the domain layer rather than a response model from data.model, and
     * title may be null.
     */
    suspend fun searchNearbyStores(
        page: Int,
        size: Int,
        title: String?
    ): Flow<DataState<StoreData>>

    /**
     * Not suspend, like getStoresByRole, so the Flow can be built outside a coroutine.
     */
    fun getBuddyStores(storeCode: Int): Flow<DataState<BuddyStoresResponse>>

    // Store List API methods
    suspend fun getMyStores(
        page: Int,
        size: Int,
        title: String?,
        sort: String?,
        direction: String?,
        segment: String? = null,
        city: String? = null,
        county: String? = null,
        status: String? = null,
        regionId: Int? = null,
        countyId: Int? = null,
        regionCode: String? = null,
        country: String? = null
    ): Response<GetMyStoresResponse>

    /**
     * Unlike getMyStores, this has no county or status filter, and sort and direction may also be
     * omitted.
     */
    suspend fun getFavoritesStores(
        page: Int,
        size: Int,
        title: String?,
        sort: String? = null,
        direction: String? = null,
        segment: String? = null,
        city: String? = null,
        regionId: Int? = null,
        countyId: Int? = null,
        regionCode: String? = null,
        country: String? = null
    ): Response<GetMyStoresResponse>

    /**
     * Has no segment, location or region filters; only title, sort and direction narrow the page.
     */
    suspend fun searchStores(
        page: Int,
        size: Int,
        title: String?,
        sort: String?,
        direction: String?
    ): Response<GetMyStoresResponse>

    /**
     * Suspend yet Flow-returning, like getServerDate, so the caller must both call it in a
     * coroutine and collect the result.
     */
    suspend fun changeFavorite(storeFavoriteRequest: StoreFavoriteRequest): Flow<DataState<BaseResponse>>

    // Filter Options API methods
    suspend fun getStoreTypes(): Response<StoreTypesResponse>
    suspend fun getStoreSegments(): Response<StoreSegmentsResponse>
    /**
     * Calling with no argument leaves cityCodeContains null.
     */
    suspend fun getAllCities(
        cityCodeContains: String? = null
    ): Response<CitiesResponse>

    fun getCheckOrder(orderNo: String): Flow<DataState<CheckOrderResponse>>
    fun postOrders(postOrderData: PostOrderData): Flow<DataState<GetOrderResponse>>
    fun getCashierTransaction(transactionId: String): Flow<DataState<CashierResponse>>
    /**
     * cityCode is required here, unlike the optional code filter of getAllCities.
     */
    suspend fun getCounties(cityCode: String): Response<CountiesResponse>
    suspend fun getAllRegions(): Response<RegionsResponse>
    suspend fun getMyRegions(page: Int, size: Int, title: String?): Response<MyRegionsResponse>
    /**
     * startDate is a plain String, so no type checks its format at this boundary.
     */
    suspend fun getReturnedProductDetailByStoreCodeAndFilterByDate(
        supplierFirmCode: Int,
        storeCode: Int,
        startDate: String
    ): Response<ReturnedProductDetailResponse>

    suspend fun getReturnedProducts(): Response<GetReturnedProductsResponse>
    suspend fun getUnPrintedTags(): Response<UnprintedLabelModel>
    /**
     * codes is sent as a list, and the result is paged by page and size like the other store
     * lists.
     */
    suspend fun getPersonStores(page: Int, size: Int, codes: List<String>): Response<GetStoresByPersonsResponse>
    suspend fun getActiveReactiveCheck(): Response<ActiveReactiveModel>
    suspend fun getSafeBoxBrands(): Response<SafeBoxBrandsResponse>
    /**
     * status defaults to null, so callers may ask for orders of a supply center without naming a
     * status.
     */
    fun getOrders(supplyCenterCode: String, status: String? = null): Flow<DataState<GetOrderResponse>>
}
