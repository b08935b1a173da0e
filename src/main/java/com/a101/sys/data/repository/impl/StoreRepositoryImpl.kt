/*
 * Gives the domain layer store data (regions, cities, counties, store lists and details,
 * favorites, returned products, orders and cashier transactions) by handing each request to
 * StoreRemoteDataSource. Callers get either a Flow of DataState or a raw Retrofit Response, which
 * they must check themselves for success and read the body from. The gson property comes in
 * through the constructor to meet the StoreRepository contract, and no method here reads it
 * directly. Apart from the two constructor values the class keeps no state, so its methods can be
 * called in any order.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.store.BuddyStoresResponse
import com.a101.sys.data.model.cashier.CashierResponse
import com.a101.sys.data.model.order.CheckOrderResponse
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.data.model.storereports.ReportResponse
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.data.model.base.BaseResponse
import com.a101.sys.data.remote.utils.DataState
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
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
import com.a101.sys.data.remote.source.StoreRemoteDataSource
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.features.screen.order.assisted.components.enums.PostOrderData
import com.google.gson.Gson

/**
 * Forwards every call to storeRemoteDataSource with its arguments unchanged. Three return shapes
 * are in use: a Flow built by getResult, a Flow returned by the data source as is, and a single
 * suspending Response.
 */
class StoreRepositoryImpl(
    private val storeRemoteDataSource: StoreRemoteDataSource,
    override val gson: Gson
) : StoreRepository {

    /**
     * The region, city, county and safe-box lookups wrap the data source call in getResult, which
     * produces the Flow of DataState returned here.
     */
    override suspend fun getAllRegions(): Flow<DataState<RegionsResponse>> {
        return  getResult { storeRemoteDataSource.getAllRegions() }
    }

    /**
     * A null regionCode is passed to the data source as null and is not replaced with a default.
     */
    override suspend fun getAllCities(regionCode: String?): Flow<DataState<CitiesResponse>> {
        return  getResult { storeRemoteDataSource.getAllCities(regionCode) }
    }

    override suspend fun getCounties(cityId: String): Flow<DataState<CountiesResponse>> {
        return  getResult { storeRemoteDataSource.getCounties(cityId) }
    }

    override suspend fun getServerDate(): Flow<DataState<ReportResponse>> {
        // Unlike the lookups around it, this returns the data source's Flow directly instead of
        // going through getResult.
        return storeRemoteDataSource.getServerDate()
    }

    override suspend fun getSafeBoxBrands(): Flow<DataState<SafeBoxBrandsResponse>> {
        return  getResult { storeRemoteDataSource.getSafeBoxBrands() }
    }
    /**
     * Returns one Response per call rather than a Flow, so the caller gets a single result to
     * check.
     */
    override suspend fun getNearByStores(
        request: GetStoreByLocationRequest,
    ): Response<NearByStoresResponse> {
        return storeRemoteDataSource.getNearByStores(request)
    }

    override suspend fun getStoreDetail(
        storeCode: String,
    ): Response<StoreDetailResponse> {
        return storeRemoteDataSource.getStoreDetail(storeCode)
    }

    override suspend fun getStoreByDiameter(
        request: GetStoreByLocationRequest,
    ): Response<NearByStoresResponse> {
        // Takes the same request type and yields the same response type as getNearByStores, but a
        // separate data source call serves it.
        return storeRemoteDataSource.getStoreByDiameter(request)
    }

    override suspend fun searchStores(
        page: Int,
        limit: Int,
        query: String?,
        name: String?,
        code: String?,
    ): Response<GetMyStoresResponse> {
        // The arguments are positional, so the order page, limit, query, name, code must match the
        // data source signature; null filters are forwarded unchanged.
        return storeRemoteDataSource.searchStores(page, limit, query, name, code)
    }

    override suspend fun getMyStores(
        page: Int,
        limit: Int,
        query: String?,
        name: String?,
        code: String?,
        type: String?,
        region: String?,
        city: String?,
        status: String?,
        min: Int?,
        max: Int?,
        sortBy: String?,
        order: String?,
    ): Response<GetMyStoresResponse> {
        // There are thirteen positional arguments, eleven of them nullable String or Int values,
        // so two swapped arguments of the same type would still compile; keep this order in step
        // with the data source.
        return storeRemoteDataSource.getMyStores(page,limit,query,name,code,type,region,city,status,min,max,sortBy,order)
    }

    override suspend fun getFavoritesStores(
        page: Int,
        limit: Int,
        query: String?,
        name: String?,
        code: String?,
        type: String?,
        region: String?,
        min: Int?,
        max: Int?,
        sortBy: String?,
        order: String?,
    ): Response<GetMyStoresResponse> {
        // Takes the same filters as getMyStores without city and status, so its eleven arguments
        // do not line up position for position with that method's list.
        return storeRemoteDataSource.getFavoritesStores(page,limit,query,name,code,type,region,min,max,sortBy,order)
    }

    override suspend fun searchNearbyStores(page: Int, limit: Int, query: String?): Flow<DataState<StoreData>> {
        // Returns a Flow of the domain StoreData type straight from the data source, with no
        // getResult wrapping.
        return storeRemoteDataSource.searchNearbyStores(page, limit, query)
    }

    override suspend fun changeFavorite(request: StoreFavoriteRequest): Flow<DataState<BaseResponse>> {
        return storeRemoteDataSource.changeFavorite(request)
    }

    override suspend fun getStoreSegments(): Flow<DataState<StoreSegmentsResponse>> {
        return getResult { storeRemoteDataSource.getStoreSegments() }
    }

    override suspend fun getStoreTypes(): Flow<DataState<StoreTypesResponse>> {
        return getResult { storeRemoteDataSource.getStoreTypes() }
    }

    /**
     * Suspends and returns one Response, while getStoresByRole below takes the same four arguments
     * but does not suspend and returns a Flow.
     */
    override suspend fun getStoresByRoleWorkOrder(roleCode: String,
                                                  regionCode: String,
                                                  page: Int,
                                                  query: String): Response<GetStoresByRoleResponse> {
        return storeRemoteDataSource.getStoresByRoleWorkOrder(roleCode,regionCode,page,query)
    }

    override fun getStoresByRole(roleCode: String,
                                 regionCode: String,
                                 page: Int,
                                 query: String): Flow<DataState<GetStoresByRoleResponse>> {
        return storeRemoteDataSource.getStoresByRole(roleCode,regionCode,page,query)
    }

    override fun getPeoplesStores(page: Int,
                                  limit: Int,
                                  ids: List<String>): Flow<DataState<GetStoresByPersonsResponse>> {
        // This method is not suspend, so getResult must be callable outside a coroutine; the data
        // source method it reaches is named getPersonStores.
        return getResult { storeRemoteDataSource.getPersonStores(page,limit,ids) }
    }

    override suspend fun getReturnedProducts(): Flow<DataState<GetReturnedProductsResponse>> {
        return  getResult {  storeRemoteDataSource.getReturnedProducts() }
    }

    override suspend fun getReturnedProductDetailByStoreCodeAndFilterByDate(
        page: Int,
        limit: Int,
        storeCode: String,
    ): Response<ReturnedProductDetailResponse> {
        // Only page, limit and storeCode are forwarded, in that order; no date argument is taken
        // at this level.
        return storeRemoteDataSource.getReturnedProductDetailByStoreCodeAndFilterByDate(
            page,
            limit,
            storeCode
        )
    }

    override suspend fun getBuddyStores(id: Int): Flow<DataState<BuddyStoresResponse>> {
        return storeRemoteDataSource.getBuddyStores(id)
    }

    override suspend fun getActiveReactiveCheck(): Response<ActiveReactiveModel> {
        // Takes no arguments and returns a single Response, like getUnPrintedTags below.
        return storeRemoteDataSource.getActiveReactiveCheck()
    }

    override suspend fun getUnPrintedTags(): Response<UnprintedLabelModel> {
        return storeRemoteDataSource.getUnPrintedTags()
    }

    override suspend fun checkOrders(code: String): Flow<DataState<CheckOrderResponse>> {
        // The repository name checkOrders maps to the data source method getCheckOrder, and the
        // code argument is forwarded unchanged.
        return storeRemoteDataSource.getCheckOrder(code)
    }


    override suspend fun postOrders(data: PostOrderData): Flow<DataState<GetOrderResponse>> {
        // The PostOrderData object is passed through as is; its result uses the same
        // GetOrderResponse type that getOrders returns.
        return storeRemoteDataSource.postOrders(data)
    }

    override suspend fun getCashierTransaction(code: String): Flow<DataState<CashierResponse>> {
        return storeRemoteDataSource.getCashierTransaction(code)
    }

    override suspend fun getOrders(
        storeCode: String,
        status: String?
    ): Flow<DataState<GetOrderResponse>> {
        // A null status is forwarded to the data source as null.
        return storeRemoteDataSource.getOrders(storeCode,status)
    }

    override suspend fun getMyRegions(
        page: Int,
        limit: Int,
        query: String?
    ): Response<MyRegionsResponse> {
        // Region paging returns a raw Response, so the caller checks for success and reads the
        // body itself.
        return storeRemoteDataSource.getMyRegions(page,limit,query)
    }
}
