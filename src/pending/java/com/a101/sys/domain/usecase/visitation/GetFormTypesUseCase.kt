package com.a101.sys.domain.usecase.visitation

import com.a101.sys.domain.repository.VisitationPlanRepository

class GetFormTypesUseCase(
    private val visitationPlanRepository: VisitationPlanRepository
) {

    /**
     * Suspends and returns the repository result unchanged, with no mapping.
     */
    suspend operator fun invoke() = visitationPlanRepository.getFormTypes()
}
