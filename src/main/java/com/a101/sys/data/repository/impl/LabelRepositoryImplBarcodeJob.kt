/*
 * Converts a payload's barcode list to local entities and hands them to the local data source in
 * one write.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.impl.ProductPayload
import com.a101.sys.data.remote.utils.json.BarcodeDTO
import com.a101.sys.data.remote.utils.json.toLocalEntity

internal suspend fun LabelRepositoryImpl.recordBarcodes(payload: ProductPayload) {
    // A null or empty list skips the write entirely, so the local data source is never called with
    // an empty batch.
    payload.barcodeList?.ifEmpty { null }?.let {
        localDataSource.recordBarcodeList(it.map(BarcodeDTO::toLocalEntity))
    }
}
