/*
 * Declares the Retrofit suspend calls for moving products between stores: creating transfers,
 * paging the transfer list, loading one transfer's detail lines, checking and approving products,
 * looking up a product by code and type, fetching a transfer document, and the Astras store and
 * suggestion lookups. Callers get results in two styles. Methods that return `Response<T>` hand
 * back the status and error body for the caller to inspect. Methods that return the model directly
 * give only the parsed body, and Retrofit throws `HttpException` from the suspend call on a
 * non-2xx status.
 */
package com.a101.sys.data.remote.api

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.model.product.detail.ProductDetailResponse
import com.a101.sys.data.model.product.producttransfer.ApproveProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.ApproveProductTransferResponse
import com.a101.sys.data.model.product.producttransfer.GetGibDocumentResponse
import com.a101.sys.data.model.product.producttransfer.GetProductTransferDetailResponse
import com.a101.sys.data.model.product.producttransfer.GetProductTransferResponse
import com.a101.sys.data.model.product.producttransfer.GetProductTransfersResponse
import com.a101.sys.data.model.product.producttransfer.PostCheckProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.PostCheckProductTransferResponse
import com.a101.sys.data.model.product.producttransfer.PostProductRequest
import com.a101.sys.data.model.product.producttransfer.PostProductResponse
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductRequest
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductResponse
import com.a101.sys.data.model.storetransfer.GetAstrasStoresResponse
import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionRequest
import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionResponse
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsRequest
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsResponse

import java.util.ArrayList

interface ProductTransferService {

    /**
     * Returns `Response`, so a rejected transfer does not throw; the caller must check
     * `isSuccessful` and read `errorBody()` itself.
     */
    @POST("producttransfer/post-product-transfers")
    suspend fun postProductTransfer(@Body transferRequest: PostProductRequest): Response<PostProductResponse>

    /**
     * `page` and `limit` are always sent. Retrofit leaves a null `storeCode`, `function` or
     * `isCompleted` out of the query string entirely, so that filter is simply not applied instead
     * of being sent as empty.
     */
    @GET("producttransfer/get-product-transfers")
    suspend fun getProductTransferList(
        @Query("page") page:Int,
        @Query("limit") limit:Int,
        @Query("storeCode") storeCode:String?,
        @Query("function") function: String?,
        @Query("completed") isCompleted: Boolean?
    ): Response<GetProductTransfersResponse>

    /**
     * `mosId` is URL-encoded into one path segment. Because the body type is returned directly, a
     * 404 or 500 surfaces as a thrown `HttpException`, not as a null result.
     */
    @GET("producttransfer/get-product-transfer-details/{mosId}")
    suspend fun getTransferDetailList(
        @Path("mosId") mosId: String
    ): GetProductTransferDetailResponse

    @POST("producttransfer/post-check-transfer-products")
    suspend fun postCheckProductTransfer(@Body checkRequest: PostCheckProductTransferRequest): PostCheckProductTransferResponse

    /**
     * The whole list goes out as one request body, so every item is approved in a single call and
     * shares one response.
     */
    @POST("producttransfer/approve-product-transfers")
    suspend fun postApproveProductTransfer(@Body approveRequest: ArrayList<ApproveProductTransferRequest> ): ApproveProductTransferResponse

    /**
     * Both path segments are required and encoded separately; an empty string for either would
     * leave an empty segment in the URL.
     */
    @GET("producttransfer/get-product-for-transfer/{ProductCode}/{Type}")
    suspend fun getProductForTransfer(@Path("ProductCode") productCode: String, @Path("Type") type: String): GetProductTransferResponse

    @GET("producttransfer/get-transfer-document/{gibId}")
    suspend fun getGibDocument(@Path("gibId") gibId: String): GetGibDocumentResponse

    /**
     * Posts the list of request items to the product-image endpoint and parses the reply as
     * `ProductDetailResponse`.
     */
    @POST("producttransfer/get-product-image")
    suspend fun getProductDetail(@Body productRequest: ArrayList<ProductDetailRequestItem>): ProductDetailResponse

    /**
     * The query names are capitalised and must match the server exactly. `searchText` and
     * `selectedStore` default to null and are then omitted, while `regionCode` is a non-null `Int`
     * and is always sent.
     */
    @GET("producttransfer/get-available-stores-for-astras")
    suspend fun getAvailableStoresForAstras(
        @Query("SearchText") searchText: String? = null,
        @Query("SelectedStore") selectedStore: String? = null,
        @Query("Page") page: Int,
        @Query("Limit") limit: Int,
        @Query("RegionCode") regionCode: Int
    ): Response<GetAstrasStoresResponse>

    @POST("producttransfer/save-astras-suggestion-products")
    suspend fun saveAstrasSuggestionProducts(
        @Body request: SaveAstrasSuggestionProductsRequest
    ): SaveAstrasSuggestionProductsResponse

    /**
     * Like the other Astras calls, it returns the parsed body directly, so server errors arrive as
     * exceptions.
     */
    @POST("producttransfer/get-astras-suggestion")
    suspend fun postGetAstrasSuggestion(@Body request: PostGetAstrasSuggestionRequest) : PostGetAstrasSuggestionResponse

    @POST("producttransfer/check-astras-suggest-products")
    suspend fun checkAstrasSuggestProduct(@Body request: CheckAstrasSuggestProductRequest) : CheckAstrasSuggestProductResponse
}
