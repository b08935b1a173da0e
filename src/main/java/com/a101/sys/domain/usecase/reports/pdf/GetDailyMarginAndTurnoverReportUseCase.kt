/*
 * Fetches the daily margin and turnover report and turns its payload into a downloaded PDF, giving
 * collectors one stream of DataState values that ends with the file's Uri. Report Loading and
 * Error states pass straight through. A report Success starts the repository's PDF download, and
 * that download's states are then re-emitted in turn.
 */
package com.a101.sys.domain.usecase.reports.pdf

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDailyMarginAndTurnoverReportUseCase(
    private val repository: ReportRepository
) {
    /**
     * id and name go only to the PDF download; the report fetch itself takes no arguments.
     */
    suspend operator fun invoke(
        id: String,
        name: String
    ): Flow<DataState<Uri?>> = flow {
        repository.getDailyMarginAndTurnoverReport().collect {
            when (it) {
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> {
                    // A missing payload skips the download. A download Error is re-emitted with a
                    // null api error.
                    it.data.payload?.let { payload ->
                        repository.downloadReportPdf(
                            id,
                            name,
                            payload
                        ).collect { pdfFile ->
                            when (pdfFile) {
                                is DataState.Error -> emit(DataState.Error(null))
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
