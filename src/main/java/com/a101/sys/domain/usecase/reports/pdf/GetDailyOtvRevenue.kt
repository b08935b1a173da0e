/*
 * Turns the daily OTV revenue report into a downloaded PDF Uri. Collecting the flow returned by
 * invoke first collects the report states from the repository. A successful payload is then passed
 * with the caller's id and name to downloadReportPdf. Error and loading states from both stages
 * are merged into one DataState<Uri> stream.
 */
package com.a101.sys.domain.usecase.reports.pdf

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDailyOtvRevenue(private val repository: ReportRepository) {

    suspend operator fun invoke(
        id:String,
        name: String
    ): Flow<DataState<Uri>> = flow {
        // Report states are handled one at a time. Because the download flow is collected inside
        // this block, the next report state waits until that download flow has completed.
        repository.getDailyOtvRevenue().collect {
            when (it) {
                is DataState.Error -> emit(DataState.Error(apiError = it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> {
                    // A Success whose payload is null emits nothing and starts no download.
                    it.data.payload?.let { response ->
                        repository
                            .downloadReportPdf(
                            id,
                            name,
                            response
                            )
                            .collect { stateUri ->
                                when (stateUri) {
                                    is DataState.Error -> {
                                        emit(DataState.Error(stateUri.apiError))
                                    }

                                    is DataState.Loading -> emit(DataState.Loading())
                                    is DataState.Success -> {
                                        // Only the Uri is carried over, in a fresh Success, so the
                                        // stream's type stays DataState<Uri>.
                                        val modifyResponse = DataState.Success(
                                            stateUri.data
                                        )
                                        emit(modifyResponse)
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}
