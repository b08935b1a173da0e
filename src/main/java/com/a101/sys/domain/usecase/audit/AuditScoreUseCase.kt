/*
 * Turns the repository's audit score flow for a store into this use case's flow. Each Error,
 * Loading and Success state is re-emitted as a new DataState of the same kind, carrying the same
 * error or data.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.data.model.audit.StoreAuditResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuditScoreUseCase(
    private val auditRepository: AuditRepository
) : IUseCase<AuditParams, DataState<StoreAuditResponse>> {
    override fun invoke(params: AuditParams): Flow<DataState<StoreAuditResponse>> = flow {
        auditRepository.getAuditScore(params.storeCode, params.page, params.limit).collect {
            when (it) {
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> emit(DataState.Success(it.data))
            }
        }
    }
}
