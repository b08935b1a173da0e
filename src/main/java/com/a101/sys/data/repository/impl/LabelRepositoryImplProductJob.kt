/*
 * Maps a payload's product list to local entities and stores it through the local data source,
 * skipping null or empty lists.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.impl.ProductPayload
import com.a101.sys.data.remote.utils.json.ProductDTO
import com.a101.sys.data.remote.utils.json.toLocalEntity

internal suspend fun LabelRepositoryImpl.recordProducts(payload: ProductPayload) {
    payload.productList?.ifEmpty { null }?. let {
        localDataSource.recordProductList(it.map(ProductDTO::toLocalEntity))
    }
}
