/*
 * Fetches a Superset report by dashboard and report id. Each loading, success or error state from
 * the repository is emitted again as a new DataState of the same kind.
 */
package com.a101.sys.domain.usecase.reports.supersetreport

import com.a101.sys.data.model.storereports.SupersetReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SupersetReportUseCase(
    private val repository: ReportRepository
) {
    /**
     * The repository is only queried once a collector starts collecting this flow.
     */
    suspend operator fun invoke(params: Params): Flow<DataState<SupersetReportResponse>> = flow {
        repository.getSupersetReport(params.dashboardId, params.reportId).collect { state ->
            when (state) {
                is DataState.Success -> emit(DataState.Success(state.data))
                is DataState.Error -> emit(DataState.Error(state.apiError))
                is DataState.Loading -> emit(DataState.Loading())
            }
        }
    }

    /**
     * Both ids have defaults, so Params() with no arguments always targets the same dashboard and
     * report.
     */
    data class Params(
        val dashboardId: String = "23",
        val reportId: String = "34a8b8e9-452e-4dcf-b4e8-855e3326cc31"
    )
}
