/*
 * Gives callers the store, region, report, order and cashier calls of StoreService through the
 * StoreRemoteDataSource interface, so they depend on that interface and not on the Retrofit
 * service. Methods come in two shapes. Suspend methods return the raw Retrofit Response and leave
 * status and body checks to the caller. The others return Flow<DataState> built by the inherited
 * getResult. The only state is the injected service, and the calls need no set order.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import com.a101.sys.data.model.GetStoreByLocationRequest
import com.a101.sys.data.model.NearByStoresResponse
import com.a101.sys.data.model.StoreDetailResponse
import com.a101.sys.data.model.additionalprocess.ActiveReactiveModel
import com.a101.sys.data.model.additionalprocess.GetReturnedProductsResponse
import com.a101.sys.data.model.additionalprocess.UnprintedLabelModel
import com.a101.sys.data.model.base.BaseResponse
import com.a101.sys.data.model.cashier.CashierResponse
import com.a101.sys.data.model.order.CheckOrderResponse
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.data.model.region.MyRegionsResponse
import com.a101.sys.data.model.store.BuddyStoresResponse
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
import com.a101.sys.data.model.storereports.ReportResponse
import com.a101.sys.data.model.storereports.ReturnedProductDetailResponse
import com.a101.sys.data.remote.api.StoreService
import com.a101.sys.data.remote.source.StoreRemoteDataSource
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.order.assisted.components.enums.PostOrderData

/**
 * Each method forwards its arguments to StoreService. Methods typed Response return the service value
 * as-is, while methods typed Flow pass the call through getResult from BaseRemoteDataSource.
 */
class StoreRemoteDataSourceImpl(private val storeService: StoreService): BaseRemoteDataSource(),
    StoreRemoteDataSource {


    override suspend fun searchStores(
        page: Int,
        limit: Int,
        searchText: String?,
        regionCode: String?,
        storeType: String?
    ): Response<GetMyStoresResponse> {
        // Goes to searchStoresShort, not to the getMyStores endpoint, yet yields the same
        // GetMyStoresResponse type, so callers can handle both results alike.
        return storeService.searchStoresShort(page, limit, searchText, regionCode, storeType)
    }


    override suspend fun getMyStores(
        page: Int,
        limit: Int,
        keyword: String?,
        regionCode: String?,
        cityCode: String?,
        countyCode: String?,
        storeType: String?,
        segment: String?,
        role: String?,
        typeId: Int?,
        segmentId: Int?,
        sort: String?,
        order: String?
    ): Response<GetMyStoresResponse> {
        // All thirteen values go by position, so their order must match StoreService.getMyStores.
        // Swapping two adjacent String? filters would still compile but would send each value
        // under the wrong parameter. storeType/typeId and segment/segmentId are forwarded as
        // separate values.
        return storeService.getMyStores(
            page,
            limit,
            keyword,
            regionCode,
            cityCode,
            countyCode,
            storeType,
            segment,
            role,
            typeId,
            segmentId,
            sort,
            order
        )
    }


    /**
     * Takes the same filters as getMyStores except segment and role, which this call never sends.
     */
    override suspend fun getFavoritesStores(
        page: Int,
        limit: Int,
        keyword: String?,
        regionCode: String?,
        cityCode: String?,
        countyCode: String?,
        storeType: String?,
        typeId: Int?,
        segmentId: Int?,
        sort: String?,
        order: String?
    ): Response<GetMyStoresResponse> {
        // Arguments are passed by position in StoreService.getFavoritesStores order.
        return storeService.getFavoritesStores(
            page,
            limit,
            keyword,
            regionCode,
            cityCode,
            countyCode,
            storeType,
            typeId,
            segmentId,
            sort,
            order
        )
    }

    override suspend fun getReturnedProducts(): Response<GetReturnedProductsResponse> {
        return storeService.getReturnedProducts()
    }

    override suspend fun getUnPrintedTags(): Response<UnprintedLabelModel> {
        return storeService.getUnPrintedTags()
    }


    /**
     * Only page, limit and storeCode are forwarded, in that order.
     */
    override suspend fun getReturnedProductDetailByStoreCodeAndFilterByDate(
        page: Int,
        limit: Int,
        storeCode: String
    ): Response<ReturnedProductDetailResponse> {
        return storeService.getReturnedProductDetailByStoreCodeAndFilterByDate(page, limit, storeCode)
    }

    override suspend fun getAllRegions(): Response<RegionsResponse> {
        return storeService.getAllRegions()
    }

    override suspend fun getAllCities(name: String?): Response<CitiesResponse> {
        // The nullable name is sent as the regionCode argument, so a null passes straight through
        // to the service.
        return storeService.getAllCities(regionCode = name)
    }

    override suspend fun getCounties(name: String): Response<CountiesResponse> {
        // Unlike getAllCities, the name here is non-null and is sent as cityId.
        return storeService.getCounties(cityId = name)
    }

    override suspend fun getStoreTypes(): Response<StoreTypesResponse> {
        return storeService.getStoreTypes()
    }

    override suspend fun getStoreSegments(): Response<StoreSegmentsResponse> {
        return storeService.getStoreSegments()
    }

    override suspend fun getSafeBoxBrands(): Response<SafeBoxBrandsResponse> {
        return storeService.getSafeBoxBrands()
    }

    override suspend fun getActiveReactiveCheck(): Response<ActiveReactiveModel> {
        return storeService.getActiveReactiveCheck()
    }

    /**
     * The request runs eagerly while this suspend function executes, before getResult is called.
     * An exception from addStoreFavorite therefore surfaces from changeFavorite itself, outside
     * the lambda. Invoking the lambda again returns the captured response and does not repeat the
     * request.
     */
    override suspend fun changeFavorite(request: StoreFavoriteRequest): Flow<DataState<BaseResponse>> {
        val response = storeService.addStoreFavorite(request)
        return getResult { response }
    }

    /**
     * The request sits inside the lambda, so this non-suspend method only builds the flow. The
     * service call happens when getResult invokes the lambda.
     */
    override fun getBuddyStores(sapRegister: Int): Flow<DataState<BuddyStoresResponse>> {
        return getResult { storeService.getBuddyStores(sapRegister) }
    }

    override suspend fun getMyRegions(
        page: Int,
        limit: Int,
        keyword: String?
    ): Response<MyRegionsResponse> {
        return storeService.getMyRegions(page, limit, keyword)
    }

    override suspend fun getPersonStores(
        page: Int,
        limit: Int,
        personIds: List<String>
    ): Response<GetStoresByPersonsResponse> {
        // The ids are wrapped in StoreService.PersonIdsContainer and passed first, ahead of page
        // and limit. This order differs from this method's own parameter order, and an empty list
        // is wrapped unchanged.
        return storeService.getStoresByPersons(
            StoreService.PersonIdsContainer(personIds),
            page,
            limit
        )
    }




    /**
     * Shares its request and response types with getStoreByDiameter but calls the
     * getStoresByLocation endpoint.
     */
    override suspend fun getNearByStores(request: GetStoreByLocationRequest): Response<NearByStoresResponse> {
        return storeService.getStoresByLocation(request)
    }

    override suspend fun getStoreByDiameter(request: GetStoreByLocationRequest): Response<NearByStoresResponse> {
        // Same input and output as getNearByStores, sent to the getStoreByDiameter endpoint
        // instead.
        return storeService.getStoreByDiameter(request)
    }




    override suspend fun searchNearbyStores(page: Int, limit:Int, searchText:String?): Flow<DataState<StoreData>> {
        // Named arguments keep page, limit and searchText bound correctly whatever their order is
        // in the service.
        return getResult { storeService.searchNearbyStores(page= page,limit= limit, searchText = searchText)  }
    }


    override suspend fun getServerDate(): Flow<DataState<ReportResponse>> {
        // No arguments are taken; the result arrives as a ReportResponse wrapped in DataState.
        return getResult { storeService.getServerDate() }
    }

    override suspend fun getStoreDetail(storeCode: String): Response<StoreDetailResponse> {
        return storeService.getStoreDetail(storeCode)
    }

    override fun getCheckOrder(storeCode: String) : Flow<DataState<CheckOrderResponse>> {
        // Calls the checkOrderActive endpoint and exposes the result as CheckOrderResponse.
        return getResult { storeService.checkOrderActive(storeCode) }
    }

    override fun getStoresByRole(roleCode: String, regionCode: String, page: Int, searchText: String): Flow<DataState<GetStoresByRoleResponse>> {
        // The literal 20 fills the service's page-size slot, so callers choose only which page to
        // fetch. For example, page = 2 always asks for a page of 20 stores.
        return getResult { storeService.getStoresByRole(roleCode, regionCode, page,20,searchText) }
    }

    override suspend fun getStoresByRoleWorkOrder(
        roleCode: String,
        regionCode: String,
        page: Int,
        searchText: String
    ): Response<GetStoresByRoleResponse> {
        // Uses the same fixed page size of 20 as getStoresByRole, but returns the service result
        // directly rather than through getResult.
        return storeService.getStoresByRole(roleCode, regionCode, page,20,searchText)
    }

    override fun getCashierTransaction(storeCode: String): Flow<DataState<CashierResponse>> {
        // Forwards storeCode to getCashierTransaction lazily, inside the lambda given to
        // getResult.
        return getResult { storeService.getCashierTransaction(storeCode) }
    }

    override fun getOrders(storeCode: String, suggest: String?): Flow<DataState<GetOrderResponse>> {
        // A null suggest is forwarded to the service as-is.
        return getResult { storeService.getOrders(storeCode, suggest) }
    }

    override fun postOrders(data: PostOrderData): Flow<DataState<GetOrderResponse>> {
        // Posting uses the same GetOrderResponse type as getOrders, so one handler can process
        // both results.
        return getResult { storeService.postOrders(data) }
    }

}
