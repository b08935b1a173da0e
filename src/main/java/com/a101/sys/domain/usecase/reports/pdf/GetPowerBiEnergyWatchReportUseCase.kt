/*
 * Fetches a PowerBi energy watch report and turns its payload into a downloaded PDF Uri, emitted
 * as a cold flow of DataState. Error and Loading from either stage are relayed as new DataState
 * objects. On report Success, the payload string is passed with the id and name to
 * downloadReportPdf.
 */
package com.a101.sys.domain.usecase.reports.pdf

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ReportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPowerBiEnergyWatchReportUseCase(private val repository: ReportRepository) {
    suspend operator fun invoke(id: String, name: String): Flow<DataState<Uri?>>{
        return flow {
            // The nested collect suspends until the inner download flow completes, so each report
            // state is fully handled before the next one is read.
            repository.getPowerBiEnergyWatchReport().collect{ reportState ->
                when (reportState){
                    is DataState.Success -> {
                        // A Success with a null payload emits nothing.
                        reportState.data.payload?.let { base64 ->
                            repository.downloadReportPdf(id, name, base64).collect { response ->
                                when (response){
                                    is DataState.Success -> {
                                        emit(DataState.Success(response.data))
                                    }
                                    is DataState.Error -> emit(DataState.Error(response.apiError))
                                    is DataState.Loading -> emit(DataState.Loading())
                                }
                            }
                        }
                    }
                    is DataState.Error -> emit(DataState.Error(reportState.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }
}
