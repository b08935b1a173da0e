/*
 * Reads the stored brand id once and maps it to a Brands entry.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.usecase.brand.Brands
import kotlinx.coroutines.flow.first

class GetUserBrandUseCase(
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(): Brands {
        val userBrandId = dataStoreManager.getUserBrandId.first()

        // A stored id that matches no entry yields A101 instead of null, so callers always get a
        // brand.
        return Brands.values().firstOrNull { brand -> brand.id == userBrandId } ?: Brands.A101
    }
}
