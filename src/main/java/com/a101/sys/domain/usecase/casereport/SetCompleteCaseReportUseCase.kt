/*
 * Marks a case report complete by forwarding the id from the params to the repository and
 * returning its flow of data states.
 */
package com.a101.sys.domain.usecase.casereport

import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.CaseReportRepository

class SetCompleteCaseReportUseCase(
    private val caseReportRepository: CaseReportRepository
) {
    suspend operator fun invoke(params: SetCompleteCaseReportParams): Flow<DataState<Unit>> {
        return caseReportRepository.completeCaseReport(params.id)
    }
}
