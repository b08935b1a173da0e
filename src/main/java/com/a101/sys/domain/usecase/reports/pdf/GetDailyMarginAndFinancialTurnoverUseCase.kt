/*
 * Chains two ReportRepository flows: the daily margin-and-turnover report is fetched first, and
 * its payload, with the caller's id and name, is handed to downloadReportPdf, whose states are
 * re-emitted as DataState<Uri>.
 */
package com.a101.sys.domain.usecase.reports.pdf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow


import android.net.Uri

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository

class GetDailyMarginAndFinancialTurnoverUseCase (private val repository: ReportRepository){

    /**
     * id and name go unchanged to downloadReportPdf; errors from either request are rebuilt from
     * apiError alone, so the stage they came from is not kept.
     */
    suspend operator fun invoke(
        id: String,
        name: String
    ): Flow<DataState<Uri>> = flow {
        // Each Success with a payload starts its own download, which is collected to completion
        // before the next report state is handled.
        repository.getDailyMarginAndTurnoverReport().collect { marginAndTurnoverResponse ->
            when (marginAndTurnoverResponse) {
                is DataState.Error -> emit(DataState.Error(marginAndTurnoverResponse.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> {
                    // A null payload emits nothing further.
                    marginAndTurnoverResponse.data.payload?.let { payload ->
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
