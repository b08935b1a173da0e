/*
 * Forwards a new case report's store code, description and images to the repository and returns
 * its flow of data states, adding no logic of its own.
 */
package com.a101.sys.domain.usecase.casereport

import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.CaseReportRepository

class AddCaseReportUseCase(
    private val caseReportRepository: CaseReportRepository
) {
    suspend operator fun invoke(params: AddCaseReportParams): Flow<DataState<Unit>> {
        return caseReportRepository.createCaseReport(
            params.storeCode,
            params.description,
            params.images
        )
    }
}
