/*
 * Decides whether the user may perform a work-order action by matching repository role strings
 * against WorkOrderRoleModelValue entries. hasAuth uses an instance-level cache of granted roles.
 * It fills the cache through getAuthRoleList when empty, then checks the one role value that its
 * action maps to.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeWorkOrderUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    /**
     * Empty means either not yet loaded or nothing matched, and in both cases hasAuth reloads on
     * its next call.
     */
    private var authAuthRoleModelList = emptySet<WorkOrderRoleModelValue>()

    private suspend fun getAuthRoleList(): List<WorkOrderRoleModelValue> {
        val authRoleList = mutableListOf<WorkOrderRoleModelValue>()
        var roleValueSetList = emptySet<String>()

        // collect returns only once the flow completes; each emission replaces the set, so the
        // last one wins, and a null list yields no roles.
        authRoleModelRepository.getAuthRoleModelList().collect { rawAuthRoleModelList ->
            roleValueSetList = rawAuthRoleModelList?.map { it.value }?.toSet() ?: emptySet()
        }

        // Repository values that match no enum role string are dropped, and the result keeps the
        // enum declaration order.
        WorkOrderRoleModelValue.values().forEach { role ->
            if (roleValueSetList.contains(role.role)) {
                authRoleList.add(role)
            }
        }

        authAuthRoleModelList = authRoleList.toSet()

        return authRoleList
    }

    suspend fun hasAuth(action: WorkOrderAction): Boolean {
        // Falls back to a fresh fetch, so a user with no matched roles reaches the repository on
        // every call.
        val authRoleModelList = authAuthRoleModelList.ifEmpty {
            getAuthRoleList()
        }

        return when (action) {
            WorkOrderAction.Create -> authRoleModelList.contains(WorkOrderRoleModelValue.CREATE)
            WorkOrderAction.CreateFree -> authRoleModelList.contains(WorkOrderRoleModelValue.CREATE_FREE)
            WorkOrderAction.CreateStandard -> authRoleModelList.contains(WorkOrderRoleModelValue.CREATE_STANDARD)
            WorkOrderAction.ViewAssignedToMeTab -> authRoleModelList.contains(WorkOrderRoleModelValue.VIEW_ASSIGNED_TO_ME)
            WorkOrderAction.ViewAssignedByMeTab -> authRoleModelList.contains(WorkOrderRoleModelValue.VIEW_ASSIGNED_BY_ME)
            WorkOrderAction.ViewFilter -> authRoleModelList.contains(WorkOrderRoleModelValue.VIEW_FILTER)
            WorkOrderAction.ViewRespond -> authRoleModelList.contains(WorkOrderRoleModelValue.VIEW_RESPOND)
            WorkOrderAction.ViewDecline -> authRoleModelList.contains(WorkOrderRoleModelValue.VIEW_DECLINE)
            WorkOrderAction.ReviseButton -> authRoleModelList.contains(WorkOrderRoleModelValue.REVISE_BUTTON)
            WorkOrderAction.Help -> authRoleModelList.contains(WorkOrderRoleModelValue.HELP)
        }
    }

    suspend operator fun invoke(action: WorkOrderAction) = hasAuth(action)
}
