/*
 * Gives filter screens one entry point for store filter lists; each method forwards straight to
 * the store repository with no mapping, so results and errors are whatever the repository returns.
 */
package com.a101.sys.domain.usecase.store

import com.a101.sys.domain.repository.StoreRepository

class GetStoreFiltersUseCase(
    private val storeRepository: StoreRepository,
) {
    suspend fun getAllRegions() = storeRepository.getAllRegions()

    suspend fun getAllCities(regionId: String?) = storeRepository.getAllCities(regionId)
    suspend fun getCounties(cityId: String) = storeRepository.getCounties(cityId)
    suspend fun getStoreSegments() = storeRepository.getStoreSegments()
    suspend fun getStoreTypes() = storeRepository.getStoreTypes()
    suspend fun getSafeBoxBrands() = storeRepository.getSafeBoxBrands()
}
