/*
 * Fetches one case report's detail by forwarding the id from the params to the repository,
 * returning its flow of data states that carries the detail object.
 */
package com.a101.sys.domain.usecase.casereport

import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.casereport.CaseReportDetailDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.CaseReportRepository

class GetCaseReportDetailUseCase(private val caseReportRepository: CaseReportRepository) {
    suspend operator fun invoke(params: GetCaseReportDetailParams): Flow<DataState<CaseReportDetailDTO>> {
        return caseReportRepository.getCaseReportById(params.id)
    }
}
