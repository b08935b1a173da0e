/*
 * Writes a payload's products and barcodes at the same time on Dispatchers.Default and returns
 * only after both finish. Inside coroutineScope, if either write fails, the other is cancelled and
 * the failure is rethrown.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.impl.ProductPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun LabelRepositoryImpl.fetchProductListJobs(payload: ProductPayload): Unit = coroutineScope {
    val productJob = async(Dispatchers.Default) {
        recordProducts(payload = payload)
    }
    val barcodeJob = async(Dispatchers.Default) {
        recordBarcodes(payload = payload)
    }
    productJob.join()
    barcodeJob.await()
}
