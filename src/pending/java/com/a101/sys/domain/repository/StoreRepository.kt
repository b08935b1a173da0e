package com.a101.sys.domain.repository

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
 * Implementations inherit getResult and getResultAny and must supply the Gson they use. Methods
 * returning Response leave status and body checks to the caller.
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

    /**
     * Flows typed DataState<*> give Success a star-projected payload, so callers have to cast it
     * to the expected model.
     */
    suspend fun getStoreTypes(): Flow<DataState<*>>
    suspend fun getSafeBoxBrands(): Flow<DataState<*>>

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

    suspend fun checkOrders(storeCode: String): Flow<DataState<*>>
    suspend fun getOrders(status: String, storeCode: String? = null): Flow<DataState<*>>
    suspend fun postOrders(request: PostOrderData): Flow<DataState<*>>

    suspend fun getAllRegions(): Flow<DataState<*>>
    suspend fun getCounties(cityCode: String): Flow<DataState<*>>
    suspend fun getAllCities(regionCode: String? = null): Flow<DataState<*>>

    suspend fun searchNearbyStores(
        page: Int,
        pageSize: Int,
        search: String?
    ): Flow<DataState<*>>

    suspend fun changeFavorite(request: StoreFavoriteRequest): Flow<DataState<*>>
    suspend fun getStoreByDiameter(request: GetStoreByLocationRequest): Response<NearByStoresResponse>
    suspend fun getServerDate(): Flow<DataState<*>>
    suspend fun getCashierTransaction(transactionID: String): Flow<DataState<*>>

    /**
     * This is not suspend, so it can be called outside a coroutine. The returned flow still has to
     * be collected in one.
     */
    fun getPeoplesStores(page: Int, pageSize: Int, codes: List<String>): Flow<DataState<*>>

    fun getStoresByRole(
        role: String,
        username: String,
        page: Int,
        search: String
    ): Flow<DataState<*>>

    /**
     * Takes the same parameters as getStoresByRole but returns the raw Response instead of a flow.
     */
    suspend fun getStoresByRoleWorkOrder(
        role: String,
        username: String,
        page: Int,
        search: String
    ): Response<GetStoresByRoleResponse>

    suspend fun getBuddyStores(storeId: Int): Flow<DataState<*>>
    /**
     * Typed DataState<Any> instead of <*>, so Success values read as Any.
     */
    suspend fun getReturnedProducts(): Flow<DataState<Any>>

    /**
     * storeCode is an Int here, while getStoreDetail and checkOrders take it as a String.
     */
    suspend fun getReturnedProductDetailByStoreCodeAndFilterByDate(
        storeCode: Int,
        productId: Int,
        selectedDate: String
    ): Response<ReturnedProductDetailResponse>
    suspend fun getActiveReactiveCheck(): Response<ActiveReactiveModel>
    suspend fun getUnPrintedTags(): Response<UnprintedLabelModel>
    suspend fun getStoreSegments(): Flow<DataState<*>>
}
