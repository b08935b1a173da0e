/*
 * Exposes the repository's visit-plan lookup by store code as a callable, forwarding the code
 * unchanged, null included.
 */
package com.a101.sys.domain.usecase.store

import com.a101.sys.domain.repository.VisitationPlanRepository
import javax.inject.Inject

class GetVisitationPlanByStoreUseCase @Inject constructor(
    private val visitationPlanRepository: VisitationPlanRepository
) {
    suspend operator fun invoke(storeCode: String?) =
        visitationPlanRepository.getVisitPlanByStore(storeCode)
}
