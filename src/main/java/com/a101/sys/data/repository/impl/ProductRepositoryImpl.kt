/*
 * Forwards product requests to the remote data source and re-emits every value of the flow it
 * returns. The remote call happens only when the returned flow is collected.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.product.univeler.AcceptUnileverItemsRequestBody
import com.a101.sys.data.remote.source.ProductRemoteDataSource
import com.a101.sys.domain.base.BaseRepository
import com.a101.sys.domain.repository.ProductRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ProductRepositoryImpl(private val productRemoteDataSource: ProductRemoteDataSource) :
    BaseRepository(), ProductRepository {

    override suspend fun getUnileverItems(productCode: String) = flow {
        emitAll(productRemoteDataSource.getUnileverItems(productCode))
    }

    /**
     * The request body is passed on unchanged. No dispatcher is set here, so the collector's
     * context applies.
     */
    override suspend fun acceptUnileverItems(body: AcceptUnileverItemsRequestBody) = flow {
        emitAll(productRemoteDataSource.acceptUnileverItems(body))
    }

}
