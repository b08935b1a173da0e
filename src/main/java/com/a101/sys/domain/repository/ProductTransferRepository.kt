/*
 * Declares remote operations for product transfers: paged transfer lists, approval, posting and
 * checking transfers, product and GIB document lookups, and Astras store search and suggestions.
 * Callers of the paged queries read the HTTP status and body from the Retrofit Response
 * themselves. Three Astras calls are plain functions and all the others suspend.
 */
package com.a101.sys.domain.repository

import retrofit2.Response
import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.model.product.producttransfer.ApproveProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.GetProductTransfersResponse
import com.a101.sys.data.model.product.producttransfer.PostCheckProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.PostProductRequest
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductRequest
import com.a101.sys.data.model.storetransfer.GetAstrasStoresResponse
import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionRequest
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsRequest
import com.a101.sys.data.model.product.detail.ProductDetailResponse
import com.a101.sys.data.model.product.producttransfer.ApproveProductTransferResponse
import com.a101.sys.data.model.product.producttransfer.GetGibDocumentResponse
import com.a101.sys.data.model.product.producttransfer.GetProductTransferDetailResponse
import com.a101.sys.data.model.product.producttransfer.GetProductTransferResponse
import com.a101.sys.data.model.product.producttransfer.PostCheckProductTransferResponse
import com.a101.sys.data.model.product.producttransfer.PostProductResponse
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductResponse
import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionResponse
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

/**
 * The two paged queries return Response directly; every other call returns a Flow of its reply.
 */
interface ProductTransferRepository {

    /**
     * All three filters default to null, so a caller may pass only pageNumber and pageSize, which
     * have no defaults and must always be given.
     */
    suspend fun getProductTransferList(
        productTransferStatus: String? = null,
        type: String? = null,
        completed: Boolean? = null,
        pageNumber: Int,
        pageSize: Int
    ): Response<GetProductTransfersResponse>

    suspend fun postApproveProductTransfer(req: ApproveProductTransferRequest): Flow<ApproveProductTransferResponse>

    /**
     * Only this call wraps its reply in DataState; the other Flows here emit the bare response
     * type.
     */
    suspend fun postProductTransfer(postProductRequest: PostProductRequest): Flow<DataState<PostProductResponse>>

    /**
     * Takes a mutable ArrayList instead of a List, so a caller holding a read-only List must copy
     * it first.
     */
    suspend fun getProductDetail(data: ArrayList<ProductDetailRequestItem>): Flow<ProductDetailResponse>

    suspend fun getProductForTransfer(
        productCode: String, type: String
    ): Flow<GetProductTransferResponse>

    suspend fun getGibDocument(
        gibId: String
    ): Flow<GetGibDocumentResponse>

    suspend fun getTransferDetailList(
        reference: String
    ): Flow<GetProductTransferDetailResponse>

    /**
     * searchText and selectedStoreCode are nullable but have no default, so each call must pass
     * them, even as null; regionCode is a required Int.
     */
    suspend fun getAstrasStores(
        searchText: String?,
        selectedStoreCode: String?,
        page: Int,
        pageSize: Int,
        regionCode: Int
    ): Response<GetAstrasStoresResponse>

    /**
     * This is not a suspend function, so it can be called outside a coroutine, though the returned
     * Flow still has to be collected inside one; the two Astras suggestion calls below have the
     * same shape.
     */
    fun checkAstrasSuggestProduct(request: CheckAstrasSuggestProductRequest): Flow<CheckAstrasSuggestProductResponse>

    suspend fun postCheckProductTransfer(req: PostCheckProductTransferRequest): Flow<PostCheckProductTransferResponse>

    fun postGetAstrasSuggestion(body: PostGetAstrasSuggestionRequest): Flow<PostGetAstrasSuggestionResponse>

    fun saveAstrasSuggestionProducts(body: SaveAstrasSuggestionProductsRequest): Flow<SaveAstrasSuggestionProductsResponse>
}
