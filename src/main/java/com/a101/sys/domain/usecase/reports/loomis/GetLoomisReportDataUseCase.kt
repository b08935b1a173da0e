/*
 * Requests a store's Loomis report from the repository and re-emits its states, turning successful
 * payloads into a list of report DTOs. Nothing runs until the returned flow is collected.
 */
package com.a101.sys.domain.usecase.reports.loomis

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreLoomisReportMapper
import com.a101.sys.data.model.storereports.StoreLoomisReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoomisReportDataUseCase(
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetLoomisParams, DataState<List<StoreLoomisReportDTO>>> {

    override fun invoke(params: GetLoomisParams): Flow<DataState<List<StoreLoomisReportDTO>>> = flow {
        storeReportsRepository.getStoreLoomisReport(params.storeCode).collect {
            // On success, the payload is mapped with StoreLoomisReportMapper::mapFromEntity
            // through toReportState, and the DataState it returns is emitted. Loading is rebuilt
            // with no arguments, and Error keeps only apiError.
            when (it) {
                is DataState.Success -> emit(it.data.payload.toReportState(StoreLoomisReportMapper::mapFromEntity))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Error -> emit(DataState.Error(it.apiError))
            }
        }
    }
}
