/*
 * Exposes the repository's form types as a flow of DataState wrapping a FormType list.
 */
package com.a101.sys.domain.usecase.visitation

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.VisitationPlanRepository
import kotlinx.coroutines.flow.Flow


class GetFormTypesUseCase(
    private val visitationPlanRepository: VisitationPlanRepository
) {

    /**
     * Generic element types are erased at runtime, so this cast cannot check them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = visitationPlanRepository.getFormTypes() as Flow<DataState<List<FormType>>>
}
