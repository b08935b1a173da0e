/*
 * Wraps the repository's delist-products report in a cold flow for callers. It re-emits the
 * repository's loading, error and success states in order. A successful payload is converted
 * through toReportState with StoreReportDelistProductsMapper::mapFromEntity. Params carries the
 * store code and report-screen flag straight through to the repository.
 */
package com.a101.sys.domain.usecase.reports.delistproducts

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreReportDelistProductsMapper
import com.a101.sys.data.model.storereports.delistproducts.StoreDelistProductsReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDelistReportsUseCase(
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetDelistReportsUseCase.Params, DataState<List<StoreDelistProductsReportDTO>>> {

    /**
     * Nothing runs until the returned flow is collected, and each collection calls
     * getDelistProductsReport again.
     */
    override operator fun invoke(params: Params): Flow<DataState<List<StoreDelistProductsReportDTO>>> {
        return flow {
            storeReportsRepository.getDelistProductsReport(
                params.storeCode,
                params.isReportScreen
            ).collect {
                when (it) {
                    is DataState.Success -> emit(it.data.payload.toReportState(StoreReportDelistProductsMapper::mapFromEntity))
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

    /**
     * storeCode defaults to null and is forwarded unchanged.
     */
    data class Params(
        val storeCode: String? = null,
        val isReportScreen: Boolean
    ) : IViewState
}
