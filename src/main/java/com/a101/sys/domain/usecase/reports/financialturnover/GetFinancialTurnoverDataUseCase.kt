/*
 * Exposes three store turnover streams, each wrapping one repository call for a store code and
 * re-emitting its states in order. The instant and total streams run their success payload through
 * toReportState with the turnover mapper's fromEntity. The monthly stream passes its data on
 * unchanged. In all three, errors carry over only their apiError, and loading states are
 * re-emitted without arguments.
 */
package com.a101.sys.domain.usecase.reports.financialturnover

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreInstantTurnoverReportMapper
import com.a101.sys.data.model.MonthlyReports
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFinancialTurnoverDataUseCase(
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetFinancialTurnoverParams, DataState<StoreInstantTurnoverReportDTO>> {
    /**
     * Nothing is fetched until a collector subscribes to the returned flow, and each collection
     * starts a new repository request.
     */
    override operator fun invoke(params: GetFinancialTurnoverParams): Flow<DataState<StoreInstantTurnoverReportDTO>> = flow {
        storeReportsRepository.getStoreInstantTurnoverReport(params.storeCode).collect {
            when (it) {
                is DataState.Success -> {
                    emit(it.data.payload.toReportState(StoreInstantTurnoverReportMapper::fromEntity))
                }
                is DataState.Error -> {
                    emit(DataState.Error(it.apiError))
                }
                is DataState.Loading -> {
                    emit(DataState.Loading())
                }
            }
        }
    }

    /**
     * Takes a bare store code rather than the params object, and returns MonthlyReports without
     * any mapping step.
     */
    fun getTurnoverMonthlyReport(storeCode: String): Flow<DataState<MonthlyReports>> = flow {
        storeReportsRepository.getStoreTurnoverMonthlyReport(storeCode).collect {
            when (it) {
                is DataState.Success -> {
                    emit(DataState.Success(it.data))
                }
                is DataState.Error -> {
                    emit(DataState.Error(it.apiError))
                }
                is DataState.Loading -> {
                    emit(DataState.Loading())
                }
            }
        }
    }

    /**
     * Uses the same mapping as invoke, but reads the repository's total turnover report for the
     * store instead of the instant one.
     */
    fun invokeTotal(params: GetFinancialTurnoverParams): Flow<DataState<StoreInstantTurnoverReportDTO>> = flow {
        storeReportsRepository.getStoreInstantTurnoverReportTotal(params.storeCode).collect {
            when (it) {
                is DataState.Success -> {
                    emit(it.data.payload.toReportState(StoreInstantTurnoverReportMapper::fromEntity))
                }
                is DataState.Error -> {
                    emit(DataState.Error(it.apiError))
                }
                is DataState.Loading -> {
                    emit(DataState.Loading())
                }
            }
        }
    }
}
