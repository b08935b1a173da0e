/*
 * Fetches inventory sales for one store by passing the params' store code unchanged to the
 * repository.
 */
package com.a101.sys.domain.usecase.reports.inventorysales

import com.a101.sys.domain.repository.StoreReportsRepository

class GetInventorySalesDataUseCase (
    private val storeReportsRepository: StoreReportsRepository
){
    suspend operator fun invoke(params: GetInventorySalesParams) = storeReportsRepository.getInventorySales(params.storeCode)
}
