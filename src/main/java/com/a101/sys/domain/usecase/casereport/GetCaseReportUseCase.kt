package com.a101.sys.domain.usecase.casereport

import Tb.O_2
import Wb.h_2
import Wb.s0_2
import com.a101.sys.domain.repository.CaseReportRepository
import d3.A0_2
import d3.C0_2
import d3.Y_2

class GetCaseReportUseCase(private val caseReportRepository: CaseReportRepository) {
    suspend operator fun invoke(searchText: String?, isDone: Boolean): h_2<*> {
        // Pages of 20 items
        return s0_2.v(
            Y_2(
                A0_2({
                    // Each factory call builds a new CaseReportPagination carrying the same search
                    // text and done flag.
                    CaseReportPagination(
                        repository = caseReportRepository,
                        searchText = searchText,
                        isDone = isDone
                    )
                }, null),
                null,
                C0_2(20)
            ).f,
            O_2.c
        )
    }
}
