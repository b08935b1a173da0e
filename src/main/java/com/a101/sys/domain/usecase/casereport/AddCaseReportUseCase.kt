package com.a101.sys.domain.usecase.casereport

import Wb.h_2
import com.a101.sys.domain.repository.CaseReportRepository

class AddCaseReportUseCase(
    private val caseReportRepository: CaseReportRepository
) {
    suspend operator fun invoke(params: AddCaseReportParams): h_2<*> {
        // description is passed as desc; nothing is validated or transformed here.
        return caseReportRepository.createCaseReport(
            storeCode = params.storeCode,
            desc = params.description,
            images = params.images
        )
    }
}
