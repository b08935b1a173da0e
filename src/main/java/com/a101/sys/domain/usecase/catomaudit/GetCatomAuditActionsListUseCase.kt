/*
 * Decides whether the current role model allows one of three catom audit actions. hasAuth maps
 * each CatomAuditAction to one CatomAudit constant and checks it against a cached set. When that
 * set is empty, getAuthRoleList collects role ids from the repository, keeps the constants whose
 * role matches, and stores them as the new cache. The cache belongs to this instance, and only
 * getAuthRoleList replaces it.
 */
package com.a101.sys.domain.usecase.catomaudit

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.CatomAuditAction
import com.a101.sys.domain.usecase.auth.CatomAuditAction.CatomAuditStart
import com.a101.sys.domain.usecase.auth.CatomAuditAction.CatomAuditStartField
import com.a101.sys.domain.usecase.auth.CatomAuditAction.CatomAuditStartStore

class GetCatomAuditActionsListUseCase(private val authRoleModelRepository: AuthRoleModelRepository) {

    private var authAuthRoleModelList = setOf<CatomAudit>()

    private suspend fun getAuthRoleList(): List<CatomAudit> {
        val roleModelList = mutableListOf<CatomAudit>()
        var authRoleModelList = setOf<String>()
        // Each emission overwrites the set, so only the ids from the last emission count; a null
        // emission gives an empty set.
        authRoleModelRepository.getAuthRoleModelList().collect {
            authRoleModelList = it?.map { model -> model.id }?.toSet() ?: setOf()
        }
        CatomAudit.values().forEach { auth ->
            if (authRoleModelList.contains(auth.role)) roleModelList += auth
        }
        // If no role matched, the cache stays empty, so the next hasAuth call reloads from the
        // repository.
        authAuthRoleModelList = roleModelList.toSet()
        return roleModelList
    }

    suspend fun hasAuth(action: CatomAuditAction): Boolean {
        // The role list is loaded only while the cached set is empty
        val catomAuditAuthList = authAuthRoleModelList.takeIf { !it.isNullOrEmpty() }
            ?: getAuthRoleList()
        return when (action) {
            CatomAuditStart -> catomAuditAuthList.contains(CatomAudit.CATOM_AUDIT_START)
            CatomAuditStartStore -> catomAuditAuthList.contains(CatomAudit.CATOM_AUDIT_STORE)
            CatomAuditStartField -> catomAuditAuthList.contains(CatomAudit.CATOM_AUDIT_FIELD)
        }
    }
}
