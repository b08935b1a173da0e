/*
 * Decides whether the stored roles allow an audit action: hasAuth maps the action to one
 * AuditRoleModelValue and checks it against the matching values, which getAuthRoleList builds from
 * the repository's role strings and caches in authAuthRoleModelList.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeAuditUseCase(private val authRoleModelRepository: AuthRoleModelRepository) {

    private var authAuthRoleModelList: Set<AuditRoleModelValue> = setOf()

    private suspend fun getAuthRoleList(): MutableList<AuditRoleModelValue> {
        val authRoleList = mutableListOf<AuditRoleModelValue>()
        var authRoleStrSet: Set<String> = setOf()
        // collect returns only after the flow completes, and each emission overwrites the set, so
        // the last list wins; a null list gives an empty set.
        authRoleModelRepository.getAuthRoleModelList().collect { authRoleEntities ->
            authRoleStrSet = authRoleEntities?.map { it.value }?.toSet() ?: emptySet()
        }
        // keep the role values whose role is among the stored roles
        AuditRoleModelValue.values().forEach {
            if (authRoleStrSet.contains(it.role)) {
                authRoleList.add(it)

            }
        }
        authAuthRoleModelList = authRoleList.toSet()
        return authRoleList
    }

    suspend fun hasAuth(action: AuditAction): Boolean {
        val authRoleList =
            authAuthRoleModelList.ifEmpty { getAuthRoleList() }
        return when (action) {
            AuditAction.Create -> authRoleList.contains(AuditRoleModelValue.CREATE)
            AuditAction.ViewHistory -> authRoleList.contains(AuditRoleModelValue.VIEW_HISTORY)
            AuditAction.ViewDetail -> authRoleList.contains(AuditRoleModelValue.VIEW_DETAIL)
        }
    }
}
