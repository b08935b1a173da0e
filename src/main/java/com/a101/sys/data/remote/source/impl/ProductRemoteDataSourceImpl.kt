/*
 * Exposes the Unilever item calls of ProductService: it lists items for a store code and accepts
 * items from a request body. Each call runs through the inherited getResult.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.product.univeler.UnileverItemsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.product.univeler.AcceptUnileverItemsRequestBody
import com.a101.sys.data.remote.api.ProductService
import com.a101.sys.data.remote.source.ProductRemoteDataSource

class ProductRemoteDataSourceImpl(
    private val productService: ProductService,
) : BaseRemoteDataSource() , ProductRemoteDataSource{
    /**
     * The request body is passed through as given, and the caller gets whatever getResult builds
     * from the service response.
     */
    override suspend fun acceptUnileverItems(requestBody: AcceptUnileverItemsRequestBody) =
        getResult { productService.acceptUnileverItems(requestBody) }

    override suspend fun getUnileverItems(storeCode : String) =
        getResult { productService.getUnileverItems(storeCode) }

}
