/*
 * Fetches the daily turnover report from ReportRepository, then passes its payload with the
 * caller's id and name to downloadReportPdf, forwarding each stage's Loading and Error states and
 * finally the downloaded file's Uri.
 */
package com.a101.sys.domain.usecase.reports.pdf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow


import android.net.Uri

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository

class GetDailyFinancialTurnoverReportUseCase(private val repository: ReportRepository) {

    /**
     * Work starts only when the returned flow is collected; Errors keep only apiError, and a
     * collector may see Loading twice, once for each stage.
     */
    suspend operator fun invoke(
        id: String,
        name: String
    ): Flow<DataState<Uri>> = flow {
        // The download is collected inside this lambda, so the turnover flow is suspended until
        // that download flow completes.
        repository.getDailyTurnoverReport().collect { financialTurnoverResponse ->
            when (financialTurnoverResponse) {
                is DataState.Error -> emit(DataState.Error(financialTurnoverResponse.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> {
                    // A Success without a payload ends the flow with no Uri.
                    financialTurnoverResponse.data.payload?.let { payload ->
                        repository.downloadReportPdf(
                            id,
                            name,
                            payload
                        ).collect { result ->
                            when (result) {
                                is DataState.Error -> emit(
                                    DataState.Error(result.apiError)
                                )
                                is DataState.Loading -> emit(DataState.Loading())
                                is DataState.Success -> emit(
                                    DataState.Success(result.data)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
