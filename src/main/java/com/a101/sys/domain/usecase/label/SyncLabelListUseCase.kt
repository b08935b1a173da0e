/*
 * Wraps three LabelRepository download calls in cold flows, and nothing runs until one is
 * collected. Each flow first emits Loading and then forwards every state the repository flow
 * produces.
 */
package com.a101.sys.domain.usecase.label

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.LabelRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SyncLabelListUseCase(
    private val labelRepository: LabelRepository,
) {
    /**
     * No catch is attached here, unlike the two methods below, so a failure in the repository flow
     * reaches the collector as an exception.
     */
    suspend fun downloadAllLabels(
        force : Boolean? = false,
        storeCode: String
    ): Flow<DataState<SyncStoreProducts>> = flow {
        emit(DataState.Loading<Nothing>())
        emitAll(labelRepository.downloadAllLabels(force, storeCode))
    }

    /**
     * The catch sees only upstream failures and turns the exception message into one final Error
     * state, after which the flow completes.
     */
    suspend fun syncGeneralProducts(force: Boolean? = false): Flow<DataState<*>> = flow {
        emit(DataState.Loading<Nothing>())
        emitAll(labelRepository.downloadProductLabels(force))
    }.catch { e ->
        emit(DataState.Error<Nothing>(APIError(FriendlyMessage(null, null, null, false, e.message, null), null, null)))
    }

    suspend fun syncStoreProducts(storeCode: String): Flow<DataState<*>> = flow {
        emit(DataState.Loading<Nothing>())
        emitAll(labelRepository.downloadStoreProductLabels(storeCode))
    }.catch { e ->
        emit(DataState.Error<Nothing>(APIError(FriendlyMessage(null, null, null, false, e.message, null), null, null)))
    }
}
