/*
 * Passes the repository's form-question flow for one form id through unchanged in meaning,
 * rebuilding each DataState as a new instance of the same kind.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import kotlinx.coroutines.flow.map

class GetWorkOrderFormQuestionsUseCase(private val workOrderRepository: WorkOrderRepository) {
    suspend operator fun invoke(formId: String) =
        workOrderRepository.getFormQuestions(formId)
            .map { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        DataState.Success(dataState.data)
                    }

                    is DataState.Error -> {
                        DataState.Error(apiError = dataState.apiError)
                    }

                    is DataState.Loading -> {
                        // A new Loading is built with no arguments, so nothing carried by the
                        // upstream Loading is copied over.
                        DataState.Loading()
                    }
                }
            }
}
