/*
 * Decides whether the user may open each BuddyBs proxy or information screen, allowing an action
 * only when its BuddyBsRole entry's role string is among the repository's role ids. The allowed
 * entries are cached in authRoleModelList after the first load that finds any.
 */
package com.a101.sys.domain.usecase.buddybs

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.BuddyBsAction

class GetBuddyBsActionsUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {

    private var authRoleModelList = emptySet<BuddyBsRole>()

    private suspend fun getAuthRoleList(): List<BuddyBsRole> {
        val actionList = mutableListOf<BuddyBsRole>()
        var authRoleList = emptySet<String>()
        // Later emissions overwrite earlier ones, so only the final list counts, and a null list
        // yields no roles.
        authRoleModelRepository.getAuthRoleModelList().collect {
            authRoleList = it?.map { authRole -> authRole.id }?.toSet() ?: emptySet()
        }
        BuddyBsRole.values().forEach {
            if (authRoleList.contains(it.role))
                actionList.add(it)
        }
        authRoleModelList = actionList.toSet()
        return actionList
    }

    suspend fun hasAuth(action: BuddyBsAction) = let {
        // When nothing is cached, this loads the roles. For example, if the user's ids match only
        // BUDDY_BS_BILGILERI's role, BuddyBsInformation returns true and the other five actions
        // return false.
        val actionList = authRoleModelList.ifEmpty { getAuthRoleList() }
        when (action) {
            BuddyBsAction.ActiveProxy -> actionList.contains(BuddyBsRole.BUDDY_BS_AKTIF_VEKALETIM)
            BuddyBsAction.UpcomingProxy -> actionList.contains(BuddyBsRole.BUDDY_BS_GELECEK_VEKALETLERIM)
            BuddyBsAction.PastProxy -> actionList.contains(BuddyBsRole.BUDDY_BS_GECMIS_VEKALETLERIM)
            BuddyBsAction.BuddyBsInformation -> actionList.contains(BuddyBsRole.BUDDY_BS_BILGILERI)
            BuddyBsAction.BuddyBsMapView -> actionList.contains(BuddyBsRole.BUDDY_BS_HARITA_GORUNUMU)
            BuddyBsAction.BuddyBsStores -> actionList.contains(BuddyBsRole.BUDDY_BS_MAGAZALARI)
        }
    }
}
