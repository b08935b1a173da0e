/*
 * Loads the locally saved questions for an audit and logs each Loading, Error or Success state of
 * one run before returning a second flow from the same repository call.
 */
package com.a101.sys.domain.usecase.audit

import android.util.Log
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditQuestions
import com.a101.sys.domain.repository.AuditRepository
import kotlinx.coroutines.flow.Flow

class GetLocalAuditUseCase(private val auditRepository: AuditRepository) {
    suspend operator fun invoke(
        auditId: Int
    ): Flow<DataState<AuditQuestions>> {
        // collect suspends until this flow completes, so invoke returns only after the logged run
        // finishes.
        auditRepository.getSavedAuditDetail(auditId).collect { state ->
            when (state) {
                is DataState.Loading -> Log.d("GetLocalAuditUseCase", "Loading")
                is DataState.Error -> Log.d("GetLocalAuditUseCase", "Error")
                is DataState.Success -> Log.d("GetLocalAuditUseCase", "Success: ${state.data}")
            }
        }
        return auditRepository.getSavedAuditDetail(auditId)
    }
}
