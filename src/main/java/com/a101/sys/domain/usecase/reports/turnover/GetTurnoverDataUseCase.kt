/*
 * Turns the repository's turnover report stream for one store into this use case's stream. Loading
 * and Error states are re-emitted as new states of the same kind. Each Success payload is mapped
 * to report rows through StoreTurnoverReportMapper.
 */
package com.a101.sys.domain.usecase.reports.turnover

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreTurnoverReportMapper
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.storereports.StoreTurnoverReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.flow

class GetTurnoverDataUseCase(
    private val storeReportsRepository: StoreReportsRepository
) :
    IUseCase<GetTurnoverParams, DataState<List<StoreTurnoverReportDTO>>> {
    override fun invoke(params: GetTurnoverParams): Flow<DataState<List<StoreTurnoverReportDTO>>> =
        flow {
            // Collection happens inside the flow builder, so the repository is only called once a
            // caller collects this flow, and states keep the repository's order.
            storeReportsRepository.getStoreTurnoverReport(params.storeCode).collect {
                when (it) {
                    is DataState.Loading -> emit(DataState.Loading())
                    is DataState.Success -> {
                        emit(it.data.payload.toReportState(StoreTurnoverReportMapper::mapFromEntity))
                    }

                    is DataState.Error -> emit(DataState.Error(it.apiError))
                }
            }
        }
}
