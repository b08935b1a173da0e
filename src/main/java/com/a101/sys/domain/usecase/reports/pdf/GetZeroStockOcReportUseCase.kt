/*
 * Turns the zero-stock report request into a downloaded PDF. It fetches the report, takes the URL
 * from the success payload and downloads it under the given id and name. Loading and error states
 * from both stages pass straight through, so callers see one stream that ends in the file's Uri.
 */
package com.a101.sys.domain.usecase.reports.pdf

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetZeroStockOcReportUseCase(
    private val repository: ReportRepository,
) {

    suspend operator fun invoke(id: String, name: String): Flow<DataState<Uri>> {
        return flow {
            repository.getZeroStockOc().collect { state ->
                when (state) {
                    is DataState.Success -> {
                        // A null payload skips this state: nothing is emitted and no download
                        // starts.
                        val url = state.data.payload ?: return@collect

                        repository.downloadReportPdf(id, name, url).collect { state ->
                            when (state) {
                                is DataState.Success -> emit(DataState.Success(state.data))
                                is DataState.Error -> emit(DataState.Error(state.apiError))
                                is DataState.Loading -> emit(DataState.Loading())
                            }
                        }
                    }
                    is DataState.Error -> emit(DataState.Error(state.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

}
