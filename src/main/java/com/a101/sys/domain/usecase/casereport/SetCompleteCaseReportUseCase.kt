package com.a101.sys.domain.usecase.casereport

import Wb.h_2
import com.a101.sys.domain.repository.CaseReportRepository

class SetCompleteCaseReportUseCase(
    private val caseReportRepository: CaseReportRepository
) {
    suspend operator fun invoke(params: SetCompleteCaseReportParams): h_2<*> {
        // Completion is delegated entirely; the repository's result is returned unchanged.
        return caseReportRepository.completeCaseReport(params.id)
    }
}
