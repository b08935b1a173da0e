/*
 * Passes a store code straight to the repository's store performance report call, with no mapping
 * or state handling.
 */
package com.a101.sys.domain.usecase.reports.storeperformance

import com.a101.sys.domain.repository.StoreReportsRepository

class GetStorePerformanceUseCase(private val storeReportsRepository: StoreReportsRepository) {
    suspend operator fun invoke(storeCode: String) = storeReportsRepository.getStorePerformanceReport(storeCode)
}
