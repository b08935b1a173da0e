/*
 * Requests the hourly turnover report and downloads it as a PDF, reporting both steps through one
 * flow of DataState values. Report errors and loading states are re-emitted as new states. A
 * successful report's payload goes to downloadReportPdf, and that download's own states are passed
 * on, so a Success carries the download's Uri.
 */
package com.a101.sys.domain.usecase.reports.pdf

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHourlyFinancialTurnoverReportUseCase(
    private val repository: ReportRepository
) {

    /**
     * id and name play no part in the report request; they are passed only to downloadReportPdf.
     */
    suspend operator fun invoke(
        id: String,
        name: String
    ): Flow<DataState<Uri?>> = flow {
        repository.getHourlyTurnoverReport().collect {
            when(it){
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> {
                    // A Success with a null payload emits nothing and starts no download, and
                    // collection goes on with the next report state.
                    val payload = it.data.payload ?: return@collect

                    // The download is collected inside the report collector, so further report
                    // states wait until it completes.
                    repository.downloadReportPdf(
                        id,
                        name,
                        payload
                    ).collect{ state ->
                        when (state){
                            is DataState.Error -> emit(DataState.Error(state.apiError))
                            is DataState.Loading -> emit(DataState.Loading())
                            is DataState.Success -> {
                                emit(DataState.Success(state.data))
                            }
                        }
                    }
                }
            }
        }
    }
}
