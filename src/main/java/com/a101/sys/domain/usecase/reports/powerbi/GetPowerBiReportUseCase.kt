/*
 * Exposes the repository's Power BI report call as an invokable use case, unchanged.
 */
package com.a101.sys.domain.usecase.reports.powerbi

import com.a101.sys.domain.repository.ReportRepository

class GetPowerBiReportUseCase(
    private val reportRepository: ReportRepository,
) {
    suspend operator fun invoke() = reportRepository.getPowerBiReport()
}
