/*
 * Forwards product transfer, GIB document, product detail and Astras store and suggestion calls to
 * the injected ProductTransferService, adding nothing but argument reordering and wrapping.
 * Results come back in three shapes: the transfer list and store lookups return the raw Retrofit
 * Response, most calls return the decoded body type, and postProductTransfer alone goes through
 * the inherited getResult to yield a Flow of DataState. Callers therefore handle errors
 * differently per method. No state is held apart from the service reference, so the methods can be
 * called in any order.
 */
package com.a101.sys.data.remote.source.impl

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
import com.a101.sys.data.remote.api.ProductTransferService
import com.a101.sys.data.remote.source.ProductTransferRemoteDataSource
import java.util.ArrayList

class ProductTransferRemoteDataSourceImpl(private val productTransferService: ProductTransferService) :
	BaseRemoteDataSource(),
	ProductTransferRemoteDataSource {

	override suspend fun getAwaitingApprovalProductTransfer(
		storeNo: String?,
		transferId: String?,
		status: Boolean?,
		pageNo: Int,
		itemCount: Int
	): Response<GetProductTransfersResponse> {
		// The service takes paging first, so pageNo and itemCount move ahead of the filters.
		// storeNo, transferId and status pass through as given, nulls included, and the Response
		// comes back unread, so callers check the status and body themselves.
		return productTransferService.getProductTransferList(
			pageNo,
			itemCount,
			storeNo,
			transferId,
			status
		)
	}

	override suspend fun getProductForTransfer(
		gibCode: String,
		productCode: String
	): GetProductTransferResponse {
		return productTransferService.getProductForTransfer(gibCode, productCode)
	}

	override suspend fun getGibDocument(documentNo: String): GetGibDocumentResponse {
		return productTransferService.getGibDocument(documentNo)
	}

	override suspend fun postCheckProductTransfer(model: PostCheckProductTransferRequest): PostCheckProductTransferResponse {
		return productTransferService.postCheckProductTransfer(model)
	}

	override suspend fun getAstrasStores(
		gibCode: String,
		documentNo: String,
		pageNo: Int,
		itemCount: Int,
		sourceStoreGroup: Int,
	): Response<GetAstrasStoresResponse> {
		// Arguments keep the order they were received in, with sourceStoreGroup last. As with the
		// transfer list, the raw Response leaves success checks to the caller.
		return productTransferService.getAvailableStoresForAstras(
			gibCode,
			documentNo,
			pageNo,
			itemCount,
			sourceStoreGroup
		)
	}

	override suspend fun postProductTransfer(req: PostProductRequest): Flow<DataState<PostProductResponse>> {
		// This is the only method here wrapped by getResult, so callers collect a Flow of
		// DataState instead of reading a body or Response directly.
		return getResult { productTransferService.postProductTransfer(req) }
	}

	override suspend fun postApproveProductTransfer(model: ApproveProductTransferRequest): ApproveProductTransferResponse {
		// The service takes a list, so the single request is sent as a one-element ArrayList, and
		// each call approves exactly one request.
		return productTransferService.postApproveProductTransfer(arrayListOf(model))
	}

	override suspend fun getProductDetail(detailList: ArrayList<ProductDetailRequestItem>): ProductDetailResponse {
		return productTransferService.getProductDetail(detailList)
	}

	override suspend fun getTransferDetailList(documentNo: String): GetProductTransferDetailResponse {
		return productTransferService.getTransferDetailList(documentNo)
	}

	override suspend fun checkAstrasSuggestProduct(model: CheckAstrasSuggestProductRequest): CheckAstrasSuggestProductResponse {
		return productTransferService.checkAstrasSuggestProduct(model)
	}

	override suspend fun saveAstrasSuggestionProducts(model: SaveAstrasSuggestionProductsRequest): SaveAstrasSuggestionProductsResponse {
		return productTransferService.saveAstrasSuggestionProducts(model)
	}

	/**
	 * The parameter named gibCode is the whole request object and is passed on unchanged.
	 */
	override suspend fun postGetAstrasSuggestion(gibCode: PostGetAstrasSuggestionRequest): PostGetAstrasSuggestionResponse {
		return productTransferService.postGetAstrasSuggestion(gibCode)
	}
}
