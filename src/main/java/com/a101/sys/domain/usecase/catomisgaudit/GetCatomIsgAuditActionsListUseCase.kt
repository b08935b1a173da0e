/*
 * Answers whether the roles from the repository grant one of three catom ISG audit actions.
 * hasAuth resolves the action to a CatomIsgAudit constant and looks it up in the cached set. If
 * that set is empty, hasAuth first calls getAuthRoleList, which gathers role ids, selects the
 * matching constants and stores them. Later calls with a non-empty cache make no repository call.
 */
package com.a101.sys.domain.usecase.catomisgaudit

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.CatomIsgAuditAction
import com.a101.sys.domain.usecase.auth.CatomIsgAuditAction.CatomIsgAuditStart
import com.a101.sys.domain.usecase.auth.CatomIsgAuditAction.CatomIsgAuditStartStore
import com.a101.sys.domain.usecase.auth.CatomIsgAuditAction.CatomIsgAuditStartWarehouse

class GetCatomIsgAuditActionsListUseCase(private val authRoleModelRepository: AuthRoleModelRepository) {

    /**
     * Holds the matched constants. It is empty both before the first load and after a load that
     * matched no role.
     */
    private var authAuthRoleModelList = setOf<CatomIsgAudit>()

    private suspend fun getAuthRoleList(): List<CatomIsgAudit> {
        val roleModelList = mutableListOf<CatomIsgAudit>()

        var authRoleModelList = setOf<String>()
        authRoleModelRepository.getAuthRoleModelList().collect {
            authRoleModelList = it?.map { model -> model.id }?.toSet() ?: setOf()
        }
        // Keeps each CatomIsgAudit constant whose role string is among the collected ids, in enum
        // declaration order.
        CatomIsgAudit.values().forEach { auth ->
            if (authRoleModelList.contains(auth.role)) roleModelList += auth
        }
        authAuthRoleModelList = roleModelList.toSet()
        return roleModelList
    }

    suspend fun hasAuth(action: CatomIsgAuditAction): Boolean {
        // The role list is loaded only while the cached set is empty
        val catomIsgAuditAuthList = authAuthRoleModelList.takeIf { !it.isNullOrEmpty() }
            ?: getAuthRoleList()
        return when (action) {
            CatomIsgAuditStart -> catomIsgAuditAuthList.contains(CatomIsgAudit.CATOM_ISG_AUDIT_START)
            CatomIsgAuditStartStore -> catomIsgAuditAuthList.contains(CatomIsgAudit.CATOM_ISG_AUDIT_STORE)
            CatomIsgAuditStartWarehouse -> catomIsgAuditAuthList.contains(CatomIsgAudit.CATOM_ISG_AUDIT_WAREHOUSE)
        }
    }
}
