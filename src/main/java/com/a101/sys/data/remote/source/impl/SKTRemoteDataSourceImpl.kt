/*
 * Connects the SKT calls to SKTService. The two group list methods return whatever the service
 * yields. The month list, product lookup, detail, post and put calls are wrapped in the inherited
 * getResult, so they arrive as a Flow of DataState.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.skt.SktDetailResponse
import com.a101.sys.data.model.skt.SktGroupListResponse
import com.a101.sys.data.model.skt.SktMonthListResponse
import com.a101.sys.data.model.skt.SktProductDetailResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.skt.GetSktProductDetailResponse
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.skt.SKTPostProductRequestModel
import com.a101.sys.data.model.skt.SKTPutProductRequestModel
import com.a101.sys.data.remote.api.SKTService
import com.a101.sys.data.remote.source.SKTRemoteDataSource

class SKTRemoteDataSourceImpl(private val service: SKTService) : BaseRemoteDataSource(),
	SKTRemoteDataSource {

	/**
	 * The return type is inferred from the service call, so it follows any change to
	 * sktGroupDetailList. count and stSktCount stay nullable.
	 */
	override suspend fun getSKTGroupDetailList(storeCode: String, count: Int?, stSktCount: Int?) =
		service.sktGroupDetailList(
			storeCode,
			count,
			stSktCount
		)

	override suspend fun getSKTGroupList(storeNo: String, page: Int?, size: Int?, category: Int, validityName: Int) = service.sktGroupList(storeNo, page, size, category, validityName)
	override suspend fun getSKTMonthList(storeCode: String) = getResult { service.getSktMonthList(storeCode) }
	override suspend fun getSKTProductWithBarcode(code: String, isBarcode: Boolean): Flow<DataState<GetSktProductDetailResponse>> {
		return getResult {
			// The flag picks the endpoint for the same string. With true, the code goes to
			// getProductWithBarcode, and with false it goes to getProductWithProductCode.
			return@getResult when (isBarcode) {
				true -> service.getProductWithBarcode(code)
				false -> service.getProductWithProductCode(code)
			}
		}
	}


	override suspend fun getSKTProductDetail(productId: String) = getResult {
		service.getSktProductDetail(productId)
	}

	/**
	 * The service takes the product list before the store code, the reverse of this method's
	 * parameter order.
	 */
	override suspend fun postSKTProducts(storeCode: String, products: List<SKTPostProductRequestModel>) =
		getResult { service.postSktDetail(products, storeCode) }


	override suspend fun putSKTProduct(id: String, amount: Int, skt: String): Flow<DataState<Any>> {
		// The values are passed positionally into SKTPutProductRequestModel, so their order must
		// match that constructor.
		return getResult { service.putSktProduct(SKTPutProductRequestModel(id, amount, skt)) }
	}


}
