package com.a101.sys.domain.usecase.casereport

import Wb.h_2
import com.a101.sys.domain.repository.CaseReportRepository

class GetCaseReportDetailUseCase(private val caseReportRepository: CaseReportRepository) {
    suspend operator fun invoke(params: GetCaseReportDetailParams): h_2<*> {
        // No mapping here; the repository result goes straight to the caller.
        return caseReportRepository.getCaseReportById(params.id)
    }
}
