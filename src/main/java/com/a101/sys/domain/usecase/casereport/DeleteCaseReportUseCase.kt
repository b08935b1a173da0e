/*
 * Passes the id from the delete params to the repository and returns the repository's flow of data
 * states unchanged.
 */
package com.a101.sys.domain.usecase.casereport

import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.CaseReportRepository

class DeleteCaseReportUseCase(private val caseReportRepository: CaseReportRepository) {
    suspend operator fun invoke(params: DeleteCaseReportParams): Flow<DataState<Unit>> {
        return caseReportRepository.deleteCaseReport(params.id)
    }
}
