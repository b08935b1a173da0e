/*
 * Decides whether the user may run an IsgAudit action by matching repository role ids against each
 * IsgAudit entry's role string. Matches are cached in authAuthRoleModelList, and hasAuth maps each
 * action to exactly one entry.
 */
package com.a101.sys.domain.usecase.isgaudit

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.IsgAuditAction

class GetIsgAuditActionsListUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    private var authAuthRoleModelList = setOf<IsgAudit>()

    private suspend fun getAuthRoleList(): List<IsgAudit> {
        val localList = arrayListOf<IsgAudit>()
        var roleValues = setOf<String>()

        authRoleModelRepository.getAuthRoleModelList().collect {
            roleValues = it?.map { authRole ->
                authRole.id
            }?.toSet() ?: setOf()
        }

        // Keeps enum declaration order. For example, ids {a, b} keep only the entries whose role
        // equals a or b, and unknown ids are ignored.
        IsgAudit.values().forEach { role ->
            if (roleValues.contains(role.role)) {
                localList.add(role)
            }
        }

        authAuthRoleModelList = localList.toSet()

        return localList
    }

    suspend fun hasAuth(action: IsgAuditAction): Boolean {
        // ifEmpty reloads only while the cache is empty, so once it holds any entry it is never
        // refreshed within this instance.
        val list = authAuthRoleModelList.ifEmpty {
            getAuthRoleList()
        }
        return when (action) {
            IsgAuditAction.IsgAuditStart -> list.contains(IsgAudit.ISG_AUDIT_START)
            IsgAuditAction.IsgAuditStartStore -> list.contains(IsgAudit.ISG_AUDIT_STORE)
            IsgAuditAction.IsgAuditStartWareHouse -> list.contains(IsgAudit.ISG_AUDIT_WAREHOUSE)
            IsgAuditAction.IsgAuditHistory -> list.contains(IsgAudit.ISG_AUDIT_HISTORY)
        }
    }
}
