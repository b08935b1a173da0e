/*
 * Exposes a store's external audit score as a cold flow. Invoking it with a store code collects
 * the audit repository's stream and re-emits each Success, Error and Loading state as a new
 * DataState of the same kind, carrying the same data or error.
 */
package com.a101.sys.domain.usecase.storedetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow


import com.a101.sys.data.model.audit.StoreExternalAuditResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.domain.usecase.IUseCase

class GetStoreMethodAuditUseCase(private val auditRepository: AuditRepository) :
    IUseCase<StoreMethodAuditParams, DataState<StoreExternalAuditResponse>> {
    override fun invoke(params: StoreMethodAuditParams): Flow<DataState<StoreExternalAuditResponse>> =
        flow {
            auditRepository.getExternalAuditScore(params.storeCode).collect {
                when (it) {
                    is DataState.Success -> {
                        emit(DataState.Success(it.data))
                    }
                    is DataState.Error -> {
                        emit(DataState.Error(it.apiError))
                    }
                    is DataState.Loading -> {
                        // A new Loading is built with no arguments, so nothing from the incoming
                        // one is passed on.
                        emit(DataState.Loading())
                    }
                }

            }

        }
}
