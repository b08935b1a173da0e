/*
 * Declares the Retrofit HTTP endpoints for store lookup and search, store filter option lists,
 * orders, store report checks, favorite stores and cashier card data. Each method is a suspend
 * function. Its relative path is resolved against the base URL of the Retrofit instance that
 * creates this interface. It returns a retrofit2 Response, so a non-2xx status arrives as an
 * unsuccessful Response with a null body rather than as an exception, while network failures still
 * throw. Null query arguments are left out of the URL, so the long store listings send only the
 * filters a caller sets.
 */
package com.a101.sys.data.remote.api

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
import com.a101.sys.data.model.store.OrganizationResponse
import com.a101.sys.data.model.store.RegionsResponse
import com.a101.sys.data.model.store.SafeBoxBrandsResponse
import com.a101.sys.data.model.store.StoreFavoriteRequest
import com.a101.sys.data.model.store.StoreSegmentsResponse
import com.a101.sys.data.model.store.StoreTypesResponse
import com.a101.sys.data.model.storereports.ReportResponse
import com.a101.sys.data.model.storereports.ReturnedProductDetailResponse
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.order.assisted.components.enums.PostOrderData
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreService {
    @GET("store-reports/get-active-reactive-check-report")
     suspend fun getActiveReactiveCheck(): Response<ActiveReactiveModel>

    @GET("store-reports/unprinted-tag-check")
    suspend fun getUnPrintedTags(): Response<UnprintedLabelModel>

    @GET("storeshared/storetypes")
    suspend fun getStoreTypes(): Response<StoreTypesResponse>

    @GET("storeshared/{storeCode}")
    suspend fun getStoreDetail(
        @Path("storeCode") storeCode: String
    ): Response<StoreDetailResponse>

    /**
     * page, limit, searchText, latitude and longitude have no defaults and must always be passed,
     * even as null. The eight filters after them default to null and are omitted unless set. Query
     * keys go out exactly as spelled, so the area bounds keep their capitalised
     * StoreNetSquareMetersMin and StoreNetSquareMetersMax keys. Coordinates are Strings, so their
     * formatting is up to the caller. Example: page 1, limit 20, types "X" and the rest null
     * yields ?page=1&limit=20&types=X.
     */
    @GET("storeshared/get-my-stores")
    suspend fun getMyStores(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("searchText") searchText: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("types") types: String? = null,
        @Query("regionCode") regionCode: String? = null,
        @Query("city") city: String? = null,
        @Query("county") county: String? = null,
        @Query("StoreNetSquareMetersMin") storeNetSquareMetersMin: Int? = null,
        @Query("StoreNetSquareMetersMax") storeNetSquareMetersMax: Int? = null,
        @Query("safeBoxBrand") safeBoxBrand: String? = null,
        @Query("storeSegment") storeSegment: String? = null
    ): Response<GetMyStoresResponse>

    /**
     * Takes the same filter set and decodes into the same GetMyStoresResponse as getMyStores, but
     * has no latitude or longitude parameters, so no coordinates are ever sent.
     */
    @GET("storeshared/my-favorite-stores")
    suspend fun getFavoritesStores(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("searchText") searchText: String?,
        @Query("types") types: String? = null,
        @Query("regionCode") regionCode: String? = null,
        @Query("city") city: String? = null,
        @Query("county") county: String? = null,
        @Query("StoreNetSquareMetersMin") storeNetSquareMetersMin: Int? = null,
        @Query("StoreNetSquareMetersMax") storeNetSquareMetersMax: Int? = null,
        @Query("safeBoxBrand") safeBoxBrand: String? = null,
        @Query("storeSegment") storeSegment: String? = null
    ): Response<GetMyStoresResponse>

    /**
     * Sends only page, limit and searchText, and decodes the body straight into StoreData from the
     * domain package. A change to StoreData's fields therefore changes how this response is
     * parsed.
     */
    @GET("storeshared/search-stores")
    suspend fun searchNearbyStores(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("searchText") searchText: String?,
    ): Response<StoreData>

    /**
     * None of the five parameters has a default, so each call passes every one explicitly and uses
     * null to drop a key. It shares GetMyStoresResponse with the full listing.
     */
    @GET("storeshared/search-stores-short")
    suspend fun searchStoresShort(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("searchText") searchText: String?,
        @Query("regionCode") regionCode: String?,
        @Query("searchReason") searchReason: String?,
    ) : Response<GetMyStoresResponse>

    // get orders
    @GET("order")
    suspend fun getOrders(
        @Query("storeCode") storeCode: String,
        @Query("OrderSuggestion") orderSuggestion: String? = null
    ): Response<GetOrderResponse>

    // post order
    @POST("order")
    suspend fun postOrders(
        @Body request: PostOrderData
    ): Response<GetOrderResponse>

    // buddy stores
    @GET("user/get-bs-buddy-stores/{sapRegister}")
    suspend fun getBuddyStores(
        @Path("sapRegister") sapRegister: Int
    ): Response<BuddyStoresResponse>

    @GET("order/check-order-active")
    suspend fun checkOrderActive(
        @Query("storeCode") storeCode: String
    ): Response<CheckOrderResponse>

    @GET("store-reports/GetReturnedProductDetailByStoreCode")
    suspend fun getReturnedProducts()
        : Response<GetReturnedProductsResponse>

    /**
     * Page, Limit and SearchText are non-null and use capitalised keys, so every request carries
     * all three exactly as named.
     */
    @GET("store-reports/GetReturnedProductDetailByStoreCodeAndFilterByDate")
    suspend fun getReturnedProductDetailByStoreCodeAndFilterByDate(
        @Query("Page") page: Int,
        @Query("Limit") limit: Int,
        @Query("SearchText") searchText: String,
    ): Response<ReturnedProductDetailResponse>

    // region , city, county apis
    @GET("region/get-all-regions")
    suspend fun getAllRegions(): Response<RegionsResponse>

    /**
     * With the default null, Retrofit omits regionCode and the request is a bare get-all-cities
     * call. Passing a code such as "10" adds ?regionCode=10.
     */
    @GET("region/get-all-cities")
    suspend fun getAllCities(
        @Query("regionCode") regionCode: String? = null
    ): Response<CitiesResponse>

    @GET("region/get-counties/{cityId}")
    suspend fun getCounties(
        @Path("cityId") cityId: String
    ): Response<CountiesResponse>

    @GET("general/get-date")
    suspend fun getServerDate(): Response<ReportResponse>

    /**
     * Posts the same GetStoreByLocationRequest body and expects the same NearByStoresResponse as
     * getStoresByLocation, so the two differ only in their route.
     */
    @POST("storeshared/get-stores-by-diameter")
    suspend fun getStoreByDiameter(
        @Body request: GetStoreByLocationRequest
    ): Response<NearByStoresResponse>

    @POST("storeshared/get-stores-by-location")
    suspend fun getStoresByLocation(
        @Body request: GetStoreByLocationRequest
    ) : Response<NearByStoresResponse>

    @GET("store/get-general-organization")
    suspend fun getGeneralOrganization(
        @Query("personId") personId: String?
    ): Response<OrganizationResponse>

    @GET("region/get-my-regions")
    suspend fun getMyRegions(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("searchText") searchText: String?
    ): Response<MyRegionsResponse>

    /**
     * The annotation binds the Kotlin parameter authRoleCode to the {roleCode} placeholder, not
     * the parameter name. Example: authRoleCode "R1", regionCode "10" and page 1 give
     * .../role-and-region-code/R1/10?page=1, with limit and searchText left out when null.
     */
    @GET("storeshared/get-stores-with-relation-users-by-role-and-region-code/{roleCode}/{regionCode}")
    suspend fun getStoresByRole(
        @Path("roleCode") authRoleCode: String,
        @Path("regionCode") regionCode: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("searchText") searchText: String?
    ): Response<GetStoresByRoleResponse>

    /**
     * Person ids travel in the JSON body as a PersonIdsContainer, while page and limit stay in the
     * query string, so one POST carries both.
     */
    @POST("storeshared/get-stores-with-relation-users-by-role-and-person-id")
    suspend fun getStoresByPersons(
        @Body personIds: PersonIdsContainer,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Response<GetStoresByPersonsResponse>

    @POST("storeshared/add-or-update-favorite-store")
    suspend fun addStoreFavorite(
        @Body requestDto: StoreFavoriteRequest
    ): Response<BaseResponse>

    // safebox brand
    @GET("store/get-safe-box-brands")
    suspend fun getSafeBoxBrands(): Response<SafeBoxBrandsResponse>

    @GET("store/get-store-segments")
    suspend fun getStoreSegments(): Response<StoreSegmentsResponse>

    // cashier
    @GET("storerefund/get-cash-register-authorized-card-by-store-code/{storeCode}")
    suspend fun getCashierTransaction(
        @Path("storeCode") storeCode: String
    ): Response<CashierResponse>

    data class PersonIdsContainer(
        @SerializedName("PersonIds") val personIds: List<String>
    )
}
