/*
 * Provides two report streams for one store's meat and chicken turnover: hourly data through the
 * use-case invoke and monthly data through a separate method. Both collect the repository flow and
 * re-emit each state in order. Successful data is wrapped unchanged in a new Success, and errors
 * and loading states are forwarded.
 */
package com.a101.sys.domain.usecase.reports.meatchicken

import com.a101.sys.data.model.MonthlyReports
import com.a101.sys.data.model.storereports.HourlyMeatChickenTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMeatChickenTurnoverReportUseCase(
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetMeatChickenTurnoverReportUseCase.Params, DataState<HourlyMeatChickenTurnoverReportResponse>> {

    /**
     * This is the hourly report path. The params carry only the store code.
     */
    override fun invoke(params: Params): Flow<DataState<HourlyMeatChickenTurnoverReportResponse>> =
        flow {
            storeReportsRepository.getHourlyMeatChickenTurnoverReport(params.storeCode).collect { result ->
                when (result) {
                    is DataState.Success -> emit(DataState.Success(result.data))
                    is DataState.Error -> emit(DataState.Error(result.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }

    /**
     * This method is outside the IUseCase contract, so callers must invoke it directly with a
     * store code. As with invoke, the repository is queried only when the flow is collected.
     */
    fun getMonthlyTurnoverReport(storeCode: String): Flow<DataState<MonthlyReports>> =
        flow {
            storeReportsRepository.getMonthlyMeatChickenTurnoverReport(storeCode).collect { result ->
                when (result) {
                    is DataState.Success -> emit(DataState.Success(result.data))
                    is DataState.Error -> emit(DataState.Error(result.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }

    /**
     * This is the nested params type that the IUseCase type argument refers to.
     */
    data class Params(val storeCode: String) : IViewState
}
