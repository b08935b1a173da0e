/*
 * Turns the repository's not-for-sale report stream into view-ready data states. Each repository
 * state is re-emitted in order: a success has its payload mapped to report items and ordered by
 * numeric value, highest first, while errors and loading states are passed on.
 */
package com.a101.sys.domain.usecase.reports.materialsnotforsale

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreMaterialsNotForSaleReportMapper
import com.a101.sys.data.model.storereports.StoreMaterialsNotForSaleReportTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMaterialsNotForSaleUseCase(private val storeReportsRepository: StoreReportsRepository) :
    IUseCase<GetMaterialsNotForSaleParams, DataState<List<StoreMaterialsNotForSaleReportTO>>> {

    /**
     * The repository is called only when the returned flow is collected, and each new collection
     * calls it again.
     */
    override fun invoke(params: GetMaterialsNotForSaleParams): Flow<DataState<List<StoreMaterialsNotForSaleReportTO>>> =
        flow {
            // A value such as "12,5" becomes 12.5 before sorting, so it comes before "9,0".
            // Because sortedByDescending treats null as the smallest key, unparsable values end up
            // last. Errors keep only their apiError, and a new Loading replaces the one received.
            storeReportsRepository.getStoreMaterialsNotForSaleReport(params.storeCode).collect { result ->
                when (result) {
                    is DataState.Success -> emit(
                        result.data.payload.toReportState { p ->
                            getDataSortedDescending(StoreMaterialsNotForSaleReportMapper.mapFromEntity(p))
                        }
                    )

                    is DataState.Error -> emit(DataState.Error(result.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }

    // Values use a decimal comma; unparsable values sort as null.
    fun getDataSortedDescending(data: List<StoreMaterialsNotForSaleReportTO>): List<StoreMaterialsNotForSaleReportTO> =
        data.sortedByDescending { it.value.replace(",", ".").toDoubleOrNull() }
}
