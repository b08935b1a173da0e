/*
 * Defines the data-source contract for moving products between stores: choosing a target store,
 * reading pending transfers with their detail and GIB document, looking up products, checking,
 * posting and approving a transfer, and handling ASTRAS suggestions. Return styles differ.
 * getAstrasStores and getAwaitingApprovalProductTransfer give a retrofit2 Response.
 * postProductTransfer gives a Flow of DataState that callers must collect. The rest return only
 * the decoded body, so callers see no HTTP status from them.
 */
package com.a101.sys.data.remote.source

import retrofit2.Response
import kotlinx.coroutines.flow.Flow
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
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductRequest
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductResponse
import com.a101.sys.data.model.storetransfer.GetAstrasStoresResponse
import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionRequest
import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionResponse
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsRequest
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsResponse

interface ProductTransferRemoteDataSource {

    /**
     * All five arguments are non-null and have no defaults, including the Int type, so every call
     * sends a search text, region, page window and type together.
     */
    suspend fun getAstrasStores(
        searchText: String,
        regionCode: String,
        page: Int,
        limit:Int,
        type:Int
    ):Response<GetAstrasStoresResponse>

    /* Get Product Transfers */
    suspend fun getAwaitingApprovalProductTransfer(
        storeCode: String? = null,
        searchText: String? = null,
        isApproved: Boolean? = null,
        page: Int,
        limit: Int
    ): Response<GetProductTransfersResponse>

    /* Get Transfer Detail */
    suspend fun getTransferDetailList(
        storeCode: String
    ): GetProductTransferDetailResponse

    /* GET Gib Document */
    suspend fun getGibDocument(
        storeCode: String
    ): GetGibDocumentResponse

    /* Post Approve Transfer */
    suspend fun postApproveProductTransfer(
        request: ApproveProductTransferRequest
    ): ApproveProductTransferResponse

    /*Get Product detail*/
    suspend fun getProductDetail(
        request: ArrayList<ProductDetailRequestItem>
    ): ProductDetailResponse


    /*get transfer product list for gonderme page*/
    suspend fun getProductForTransfer(
        eanCode: String,
        toStoreCode: String
    ): GetProductTransferResponse

    /**
     * Returns the body directly rather than a Response, so a failed check has to surface from the
     * implementation itself, not from a status code.
     */
    suspend fun postCheckProductTransfer(
        request: PostCheckProductTransferRequest
    ): PostCheckProductTransferResponse

    /**
     * Returns Flow directly rather than a Response-wrapped body, like the other post calls below.
     */
    suspend fun postProductTransfer(
        request: PostProductRequest
    ): Flow<DataState<PostProductResponse>>

    /**
     * Like the other ASTRAS calls below, it is a suspend call that takes one request object and
     * returns the parsed response type itself.
     */
    suspend fun postGetAstrasSuggestion(
        request: PostGetAstrasSuggestionRequest
    ): PostGetAstrasSuggestionResponse

    suspend fun saveAstrasSuggestionProducts(
        request: SaveAstrasSuggestionProductsRequest
    ): SaveAstrasSuggestionProductsResponse
    /**
     * Follows the same bare-body pattern, so its callers also get no HTTP status to inspect.
     */
    suspend fun checkAstrasSuggestProduct(request: CheckAstrasSuggestProductRequest):CheckAstrasSuggestProductResponse
}
