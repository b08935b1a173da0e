/*
 * Sends label check logs with optional location data, emitting Loading first and then every state
 * the repository flow yields.
 */
package com.a101.sys.domain.usecase.label

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.LabelRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class SendLabelCheckLogsUseCase(
    private val labelRepository: LabelRepository
) {
    suspend operator fun invoke(
        coordinates: String?,
        accuracy: Int?
    ): Flow<DataState<Unit>> {
        Timber.d("Start send labels check logs")
        // The log line runs when invoke is called, but the repository call inside this cold flow
        // runs only on collection, once per collector.
        return flow {
            emit(DataState.Loading<Nothing>())
            emitAll(labelRepository.sendProductCheckLogs(coordinates, accuracy))
        }
    }
}
