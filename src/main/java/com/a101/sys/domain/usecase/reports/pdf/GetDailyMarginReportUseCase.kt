/*
 * Fetches the daily margin report and turns its payload into a downloaded PDF, giving collectors
 * one stream of DataState values that ends with the file's Uri. Report Loading and Error states
 * pass straight through. A report Success hands its payload to the repository's PDF download. The
 * download's Loading, Error and Success states are then re-emitted, and its own api error is kept
 * on Error.
 */
package com.a101.sys.domain.usecase.reports.pdf

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDailyMarginReportUseCase(
    private val repository: ReportRepository
) {
    /**
     * id and name go only to downloadReportPdf. The report request itself takes no arguments.
     */
    suspend operator fun invoke(
        id: String,
        name: String
    ): Flow<DataState<Uri>> = flow {
        repository.getDailyMarginReport().collect {
            when (it) {
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> {
                    // With a null payload no Success or Error follows, so the flow can complete
                    // after only Loading.
                    it.data.payload?.let { payload ->
                        repository.downloadReportPdf(
                            id,
                            name,
                            payload
                        ).collect { pdfFile ->
                            when (pdfFile) {
                                is DataState.Error -> emit(DataState.Error(pdfFile.apiError))
                                is DataState.Loading -> emit(DataState.Loading())
                                is DataState.Success -> emit(DataState.Success(pdfFile.data))
                            }
                        }
                    }
                }
            }
        }
    }
}
