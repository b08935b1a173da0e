/*
 * Forwards product-transfer and Astras suggestion calls to ProductTransferRemoteDataSource without
 * changing the replies. Single-shot calls are wrapped in flow { emit(...) } and shifted to
 * Dispatchers.IO with flowOn. The remote call therefore runs on an IO thread only once a collector
 * starts the flow, and each new collection repeats the call.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.model.product.producttransfer.ApproveProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.PostCheckProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.PostProductRequest
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductRequest
import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionRequest
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsRequest
import com.a101.sys.data.remote.source.ProductTransferRemoteDataSource
import com.a101.sys.domain.repository.ProductTransferRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The paged calls return the source's Response; every other call is a cold flow that emits the
 * source's reply once (an HttpException reaches the collector).
 */
class ProductTransferRepositoryImpl(
    private val productTransferRemoteDataSource: ProductTransferRemoteDataSource
) : ProductTransferRepository {

    /**
     * No flowOn applies here, so the call runs on the caller's dispatcher. pageNumber and pageSize
     * pass straight through, so the valid paging range is whatever the source and server accept.
     */
    override suspend fun getProductTransferList(
        productTransferStatus: String?,
        type: String?,
        completed: Boolean?,
        pageNumber: Int,
        pageSize: Int
    ) = productTransferRemoteDataSource.getAwaitingApprovalProductTransfer(
        productTransferStatus, type, completed, pageNumber, pageSize
    )

    override suspend fun postApproveProductTransfer(req: ApproveProductTransferRequest) = flow {
        emit(productTransferRemoteDataSource.postApproveProductTransfer(req))
    }.flowOn(Dispatchers.IO)

    /**
     * The source already returns a flow here, so it is not wrapped again. flowOn(Dispatchers.IO)
     * moves only the upstream of that flow, and the collector stays on its own dispatcher.
     */
    override suspend fun postProductTransfer(postProductRequest: PostProductRequest) =
        productTransferRemoteDataSource.postProductTransfer(postProductRequest).flowOn(Dispatchers.IO)

    override suspend fun getProductDetail(data: ArrayList<ProductDetailRequestItem>) = flow {
        emit(productTransferRemoteDataSource.getProductDetail(data))
    }.flowOn(Dispatchers.IO)

    override suspend fun getProductForTransfer(productCode: String, type: String) = flow {
        emit(productTransferRemoteDataSource.getProductForTransfer(productCode, type))
    }.flowOn(Dispatchers.IO)

    override suspend fun getGibDocument(gibId: String) = flow {
        emit(productTransferRemoteDataSource.getGibDocument(gibId))
    }.flowOn(Dispatchers.IO)

    override suspend fun getTransferDetailList(reference: String) = flow {
        emit(productTransferRemoteDataSource.getTransferDetailList(reference))
    }.flowOn(Dispatchers.IO)

    /**
     * A null searchText or selectedStoreCode becomes an empty string through orEmpty, so the
     * source always receives non-null text. For example, a null search with page 1 sends an empty
     * search string for page 1.
     */
    override suspend fun getAstrasStores(
        searchText: String?,
        selectedStoreCode: String?,
        page: Int,
        pageSize: Int,
        regionCode: Int
    ) = productTransferRemoteDataSource.getAstrasStores(
        searchText.orEmpty(), selectedStoreCode.orEmpty(), page, pageSize, regionCode
    )

    /**
     * This call and the two Astras calls below are plain functions, not suspend ones, because
     * building a cold flow needs no suspension. The source call inside still runs only on
     * collection.
     */
    override fun checkAstrasSuggestProduct(request: CheckAstrasSuggestProductRequest) = flow {
        emit(productTransferRemoteDataSource.checkAstrasSuggestProduct(request))
    }.flowOn(Dispatchers.IO)

    override suspend fun postCheckProductTransfer(req: PostCheckProductTransferRequest) = flow {
        emit(productTransferRemoteDataSource.postCheckProductTransfer(req))
    }.flowOn(Dispatchers.IO)

    override fun postGetAstrasSuggestion(body: PostGetAstrasSuggestionRequest) = flow {
        emit(productTransferRemoteDataSource.postGetAstrasSuggestion(body))
    }.flowOn(Dispatchers.IO)

    override fun saveAstrasSuggestionProducts(body: SaveAstrasSuggestionProductsRequest) = flow {
        emit(productTransferRemoteDataSource.saveAstrasSuggestionProducts(body))
    }.flowOn(Dispatchers.IO)
}
