package com.a101.sys.domain.repository

import Ic.T_2
import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.model.product.producttransfer.ApproveProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.GetProductTransfersResponse
import com.a101.sys.data.model.product.producttransfer.PostCheckProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.PostProductRequest
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductRequest
import com.a101.sys.data.model.storetransfer.GetAstrasStoresResponse
import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionRequest
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsRequest
import kotlinx.coroutines.flow.Flow

/**
 * The two paged queries return T_2 directly; every other call returns a star-projected Flow.
 */
interface ProductTransferRepository {

    /**
     * Both store codes and isApproved default to null so callers can omit them; page and size are
     * always required.
     */
    suspend fun getProductTransferList(
        sourceStoreCode: String? = null,
        destinationStoreCode: String? = null,
        isApproved: Boolean? = null,
        page: Int,
        size: Int
    ): T_2<GetProductTransfersResponse>

    suspend fun postApproveProductTransfer(req: ApproveProductTransferRequest): Flow<*>

    suspend fun postProductTransfer(request: PostProductRequest): Flow<*>

    suspend fun getProductDetail(mgmntCodeList: ArrayList<ProductDetailRequestItem>): Flow<*>

    suspend fun getProductForTransfer(
        productCode: String, storeCode: String
    ): Flow<*>

    suspend fun getGibDocument(
        taxCode: String
    ): Flow<*>

    suspend fun getTransferDetailList(
        reference: String
    ): Flow<*>

    suspend fun getAstrasStores(
        sourceStoreCode: String,
        destinationStoreCode: String,
        page: Int,
        size: Int,
        closeType: Int
    ): T_2<GetAstrasStoresResponse>

    /**
     * Not suspend, unlike the other Flow calls, so it can be called outside a coroutine;
     * collecting the Flow still needs one.
     */
    fun checkAstrasSuggestProduct(checkAstrasSuggestProductRequest: CheckAstrasSuggestProductRequest): Flow<*>

    suspend fun postCheckProductTransfer(req: PostCheckProductTransferRequest): Flow<*>

    /**
     * Also not suspend; see checkAstrasSuggestProduct.
     */
    fun postGetAstrasSuggestion(body: PostGetAstrasSuggestionRequest): Flow<*>

    fun saveAstrasSuggestionProducts(body: SaveAstrasSuggestionProductsRequest): Flow<*>
}
