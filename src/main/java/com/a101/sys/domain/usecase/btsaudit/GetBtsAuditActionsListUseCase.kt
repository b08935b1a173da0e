/*
 * Decides whether the user may run each BTS audit action by checking whether each BtsAudit entry's
 * role string is among the role ids the repository returns. hasAuth reads a cached set and calls
 * getAuthRoleList to load it only while that set is empty.
 */
package com.a101.sys.domain.usecase.btsaudit

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.BtsAuditAction

class GetBtsAuditActionsListUseCase(private val authRoleModelRepository: AuthRoleModelRepository) {

    private var authAuthRoleModelList: Set<BtsAudit> = emptySet()

    private suspend fun getAuthRoleList(): List<BtsAudit> {
        val actionList = mutableListOf<BtsAudit>()
        var authRoleList = emptySet<String>()
        // Each emission replaces authRoleList, so the last value collected before the flow
        // completes wins, and a null list becomes an empty set.
        authRoleModelRepository.getAuthRoleModelList().collect {
            authRoleList = it?.map { authRole -> authRole.id }?.toSet() ?: emptySet()
        }
        BtsAudit.values().forEach {
            if (authRoleList.contains(it.role))
                actionList.add(it)

        }
        // An empty result leaves the cache empty, so the next hasAuth call queries the repository
        // again.
        authAuthRoleModelList = actionList.toSet()
        return actionList
    }


    suspend fun hasAuth(action: BtsAuditAction) = let {
        val actionList = authAuthRoleModelList.ifEmpty { getAuthRoleList() }
        when (action) {
            BtsAuditAction.BtsAuditStart -> actionList.contains(BtsAudit.BTS_AUDIT_START)
            BtsAuditAction.BtsAuditStartMaintenance -> actionList.contains(BtsAudit.BTS_AUDIT_MAINTENANCE)
            BtsAuditAction.BtsAuditStartVisit -> actionList.contains(BtsAudit.BTS_AUDIT_VISIT)
            BtsAuditAction.BtsAuditStartSuseUbuntu -> actionList.contains(BtsAudit.BTS_AUDIT_SUSE_UBUNTU)
            BtsAuditAction.BtsAuditHistory -> actionList.contains(BtsAudit.BTS_AUDIT_HISTORY)
        }
    }
}
