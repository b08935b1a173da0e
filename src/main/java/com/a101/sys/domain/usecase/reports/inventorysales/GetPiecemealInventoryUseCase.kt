/*
 * Turns the repository's piecemeal report flow for a store into a new flow of the same kinds of
 * states. Nothing runs until the returned flow is collected, and each collection calls the
 * repository again.
 */
package com.a101.sys.domain.usecase.reports.inventorysales

import com.a101.sys.data.model.inventory.InventoryPiecemealResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPiecemealInventoryUseCase(
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetPiecemealInventoryParams, DataState<InventoryPiecemealResponse>> {

    override fun invoke(params: GetPiecemealInventoryParams): Flow<DataState<InventoryPiecemealResponse>> = flow {
        storeReportsRepository.getStorePiecemealReport(params.storeCode).collect {
            // Each upstream state is emitted as a new DataState: Success keeps its data, Loading
            // is rebuilt with no arguments, and Error keeps only apiError.
            when (it) {
                is DataState.Success -> emit(DataState.Success(it.data))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Error -> emit(DataState.Error(it.apiError))
            }
        }
    }
}
