/*
 * Grants visitation actions by matching repository role strings against VisitationRoleModelValue
 * entries. hasAuth loads and caches the matching entries on first use through getAuthRoleList,
 * then checks the entry tied to each VisitationAction.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeVisitationUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    /**
     * Empty means not yet loaded, so a user with no matching roles is re-read on each hasAuth
     * call.
     */
    private var authAuthRoleModelList: Set<VisitationRoleModelValue> = emptySet()

    private suspend fun getAuthRoleList(): List<VisitationRoleModelValue> {
        val list = mutableListOf<VisitationRoleModelValue>()
        var roleValueSetList: Set<String> = emptySet()

        // Each emission replaces the role values; only the last one is matched below
        authRoleModelRepository
            .getAuthRoleModelList()
            .collect { newAuthModelList ->
                roleValueSetList = newAuthModelList?.map { it.value }?.toSet() ?: emptySet()
            }

        VisitationRoleModelValue
            .values()
            .forEach { roleDto ->
                if (roleValueSetList.contains(roleDto.role)) {
                    list.add(roleDto)
                }
            }

        this.authAuthRoleModelList = list.toSet()

        return list
    }

    suspend fun hasAuth(action: VisitationAction): Boolean {
        // This suspends until the repository flow completes when the cache is empty; later calls
        // use the stored set.
        val authorizeItems: Collection<VisitationRoleModelValue> = this.authAuthRoleModelList.ifEmpty { this.getAuthRoleList() }

        return when (action) {
            VisitationAction.Create -> authorizeItems.contains(VisitationRoleModelValue.CREATE)
            VisitationAction.ViewCompletedHistory -> authorizeItems.contains(VisitationRoleModelValue.VIEW_COMPLETED_FORM)
        }
    }
}
