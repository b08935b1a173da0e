/*
 * Answers announcement permission checks from permission values that are loaded once from the
 * repository and then cached, and works out which roles may receive announcements.
 * getReceivingRoles relies on hasAuth: all-titles permission yields every listed role, and
 * related-titles permission narrows them by the user's role.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.first

class AuthorizeAnnouncementUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository,
    private val getUserRoleUseCase: GetUserRoleUseCase
) {

    /**
     * An empty set means not loaded, so a user with no matching permissions triggers a reload on
     * every hasAuth call.
     */
    private var authAuthRoleModelList = setOf<AnnouncementRoleModelValue>()

    private suspend fun getAuthRoleList(): Set<AnnouncementRoleModelValue> {
        // Uses only the flow's first emission; values matching no enum role are dropped, and a
        // null emission gives an empty set.
        return authRoleModelRepository.getAuthRoleModelList().first()?.mapNotNull { entity ->
            AnnouncementRoleModelValue.values().firstOrNull { it.role == entity.value }
        }?.toSet().orEmpty()
    }

    suspend fun getReceivingRoles(): Set<Role> {
        return if (hasAuth(action = AnnouncementAction.SelectForAllTitles)) {
            receiveRoles
        } else if (hasAuth(action = AnnouncementAction.SelectForRelatedTitles)) {
            val minimumRole = getUserRoleUseCase() ?: return emptySet()
            // Keeps roles declared at or after the user's role, e.g. a user role with ordinal 3
            // keeps listed roles with ordinal 3 and up.
            receiveRoles.filter { minimumRole.ordinal <= it.ordinal }.toSet()
        } else {
            emptySet()
        }
    }

    suspend fun hasAuth(action: AnnouncementAction): Boolean {
        if (authAuthRoleModelList.isEmpty()) {
            authAuthRoleModelList = getAuthRoleList()
        }
        return when (action) {
            AnnouncementAction.Create -> {
                authAuthRoleModelList.contains(AnnouncementRoleModelValue.CREATE)
            }

            AnnouncementAction.Receive -> {
                authAuthRoleModelList.contains(AnnouncementRoleModelValue.RECEIVE)
            }

            AnnouncementAction.UpdateEndDate -> {
                // Granted whatever permissions are loaded.
                true
            }

            AnnouncementAction.SelectForAllTitles -> {
                authAuthRoleModelList.contains(AnnouncementRoleModelValue.SELECT_FOR_ALL_TITLES)
            }

            AnnouncementAction.SelectForRelatedTitles -> {
                authAuthRoleModelList.contains(AnnouncementRoleModelValue.SELECT_FOR_RELATED_TITLES)
            }
        }
    }

    private val receiveRoles = setOf(
        Role.OC,
        Role.GM,
        Role.SM,
        Role.BS,
        Role.MS,
        Role.MSY,
        Role.MP,
    )
}
