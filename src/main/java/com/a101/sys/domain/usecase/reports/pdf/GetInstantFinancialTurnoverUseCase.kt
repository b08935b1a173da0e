/*
 * Fetches the instant turnover report and then downloads it as a PDF, presenting both stages to
 * the caller as a single DataState flow. Errors and loading from either stage are rebuilt as new
 * states. A non-null payload from a successful report is handed to downloadReportPdf with the
 * caller's id and name.
 */
package com.a101.sys.domain.usecase.reports.pdf

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInstantFinancialTurnoverUseCase(
    private val repository: ReportRepository
) {

    /**
     * Nothing is requested until the returned flow is collected, since all the work runs inside
     * the flow builder.
     */
    suspend operator fun invoke(
        id: String,
        name: String
    ): Flow<DataState<Uri?>> = flow {
        repository.getInstantTurnoverReport().collect {
            when(it){
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> {
                    // A null payload ends handling of this Success without emitting anything, so
                    // no download starts for it.
                    val payload = it.data.payload ?: return@collect

                    // Later report states are handled only after this nested collect completes.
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
