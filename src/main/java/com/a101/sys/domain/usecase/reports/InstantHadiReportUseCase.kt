/*
 * Turns the instant Hadi report request into a downloaded PDF, exposed as a flow of Uri? states.
 * Loading and Error states from the report flow are passed on, re-typed for Uri?. A Success hands
 * its payload to downloadReportPdf together with id and name, and the download's own states are
 * then forwarded.
 */
package com.a101.sys.domain.usecase.reports

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InstantHadiReportUseCase(val repository: ReportRepository) {
    operator fun invoke(
        id: String,
        name: String
    ): Flow<DataState<Uri?>> = flow {
        // Both flows are collected inside the same flow builder, so the outer collection resumes
        // only after the download flow completes, and collectors see report states followed by
        // download states.
        repository.getInstantHadiReport().collect { instantReposne ->
            when (instantReposne) {
                is DataState.Error ->
                    emit(DataState.Error<Uri?>(instantReposne.apiError))
                is DataState.Loading ->
                    emit(DataState.Loading<Uri?>())
                is DataState.Success -> {
                    // If the report succeeds with a null payload, no download starts and the flow
                    // completes without a Success.
                    instantReposne.data.payload?.let { repository.downloadReportPdf(id,name,it) }?.collect {
                        when (it) {
                            is DataState.Error -> emit(DataState.Error(it.apiError))
                            is DataState.Loading -> emit(DataState.Loading())
                            is DataState.Success -> {
                                // The Uri from the download, which may be null, becomes the final
                                // Success value.
                                emit(DataState.Success(it.data))
                            }
                        }
                    }
                }
            }
        }
    }
}
