/*
 * Decides whether the current user may perform a profile screen action by checking a set of
 * profile role constants, built from the role repository's values on first use and cached in the
 * instance.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeProfileUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    /**
     * An empty cache triggers a reload, so a user with no matching roles queries the repository on
     * every call.
     */
    suspend fun hasAuth(action: ProfileAction) = authAuthRoleModelList.ifEmpty { getAuthRoleList() }.run {
        when (action) {
            ProfileAction.ViewNotifications -> contains(ProfileRoleModelValue.VIEW_NOTIFICATIONS)
            ProfileAction.ViewContactUs -> contains(ProfileRoleModelValue.VIEW_CONTACT_US)
            ProfileAction.ViewLogout -> contains(ProfileRoleModelValue.VIEW_LOGOUT)
            ProfileAction.ViewVersionNo -> contains(ProfileRoleModelValue.VIEW_VERSION_NO)
        }
    }

    private var authAuthRoleModelList: Set<ProfileRoleModelValue> = emptySet()

    private suspend fun getAuthRoleList(): List<ProfileRoleModelValue> {

        val authRoleList = mutableListOf<ProfileRoleModelValue>()
        var roleValueList = emptySet<String>()

        // Only the last list emitted before the flow completes survives, and a null list means no
        // roles.
        authRoleModelRepository.getAuthRoleModelList().collect { entityList ->
            roleValueList = entityList?.map { it.value }?.toSet() ?: emptySet()
        }

        ProfileRoleModelValue.entries.forEach { role ->
            if (roleValueList.contains(role.role)) {
                authRoleList.add(role)
            }
        }

        authAuthRoleModelList = authRoleList.toSet()

        return authRoleList.toList()
    }
}
