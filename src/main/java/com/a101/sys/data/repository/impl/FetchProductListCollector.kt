/*
 * Adapts a stream of product-payload states into a stream of sync results: a success runs the
 * repository's product-list jobs, then records update dates in local storage and reports
 * completion. A success emission therefore comes only after those jobs and date writes have run.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.remote.source.impl.ProductPayload
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FetchProductListCollector(
    private val flowCollector: FlowCollector<DataState<SyncStoreProducts>>,
    private val repository: LabelRepositoryImpl,
    private val storeCode: String?,
    private val updateDate: String
) : FlowCollector<DataState<ProductPayload>> {
    override suspend fun emit(value: DataState<ProductPayload>) {
        // Loading emits nothing. An Error without an apiError gets an all-null APIError, so
        // downstream always receives a non-null error.
        when (value) {
            is DataState.Error -> flowCollector.emit(DataState.Error(value.apiError ?: APIError(null, null, null)))
            is DataState.Loading -> { }
            is DataState.Success -> {
                // coroutineScope suspends until the block and any coroutines launched in this
                // scope complete, so the date writes below never run ahead of the fetch jobs.
                coroutineScope(fetchProductListBlock(value.data, repository))
                repository.localDataSource.setLastUpdateDate(System.currentTimeMillis().toString())
                // A non-null store code records the date for that store only; otherwise the
                // general update date is set.
                if (storeCode != null) {
                    repository.localDataSource.setUpdateDateForStore(storeCode, updateDate)
                } else {
                    repository.localDataSource.setUpdateDate(updateDate)
                }
                flowCollector.emit(DataState.Success(SyncStoreProducts(true)))
            }
        }
    }
}

internal fun fetchProductListBlock(payload: ProductPayload, repository: LabelRepositoryImpl): suspend CoroutineScope.() -> Unit =
    { repository.fetchProductListJobs(payload) }
