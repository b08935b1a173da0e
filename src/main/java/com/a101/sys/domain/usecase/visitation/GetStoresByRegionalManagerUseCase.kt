/*
 * Delegates to the role-based store lookup with the fixed arguments "BS" and 1, returning its
 * result unchanged.
 */
package com.a101.sys.domain.usecase.visitation

import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase
import javax.inject.Inject

class GetStoresByRegionalManagerUseCase @Inject constructor(
    private val getStoresByRoleUseCase: GetStoresByRoleUseCase
) {
    suspend operator fun invoke() = getStoresByRoleUseCase.invoke("BS", 1)
}
