/*
 * Turns the repository's energy monitoring report stream for one store into a stream of report
 * states, re-emitting each repository state as it arrives. Success payloads go through
 * toReportState with the mapper's mapFromEntity function. Errors keep only their apiError, and
 * loading states are re-emitted without arguments.
 */
package com.a101.sys.domain.usecase.reports.energymonitoring

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreEnergyMonitoringReportMapper
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEnergyMonitoringDataUseCase(
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetEnergyMonitoringParams, DataState<List<StoreEnergyMonitoringReportDTO>>> {
    override operator fun invoke(params: GetEnergyMonitoringParams): Flow<DataState<List<StoreEnergyMonitoringReportDTO>>> = flow {
        // The returned flow is cold, so the repository request runs only once a caller collects
        // it, and each upstream state yields at most one emission.
        storeReportsRepository.getStoreEnergyMonitoringReport(params.storeCode).collect {
            when (it) {
                is DataState.Success -> {
                    emit(it.data.payload.toReportState(StoreEnergyMonitoringReportMapper::mapFromEntity))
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
