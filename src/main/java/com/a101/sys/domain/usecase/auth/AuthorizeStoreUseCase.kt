/*
 * Decides which store-screen actions the current user may perform by matching role strings from
 * AuthRoleModelRepository against StoreRoleModelValue entries. On first use, hasAuth calls
 * getAuthRoleList and caches the matched entries in authAuthRoleModelList. Each StoreAction is
 * allowed only if its role entry is in that set.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeStoreUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {

    /**
     * An empty set means not loaded, so a user matching no roles causes a repository read on every
     * hasAuth call.
     */
    private var authAuthRoleModelList: Set<StoreRoleModelValue> = emptySet()

    private suspend fun getAuthRoleList(): List<StoreRoleModelValue> {
        val list = mutableListOf<StoreRoleModelValue>()
        var roleValueSetList: Set<String> = emptySet()

        // Each emission replaces the role values; only the last one is matched below
        authRoleModelRepository
            .getAuthRoleModelList()
            .collect { newAuthModelList ->
                roleValueSetList = newAuthModelList?.map { it.value }?.toSet() ?: emptySet()
            }

        // This walks the enum, not the strings, so unknown strings are dropped; e.g. strings {A,
        // Z} with only one entry whose role is A yields that one entry.
        StoreRoleModelValue
            .values()
            .forEach { roleDto ->
                if (roleValueSetList.contains(roleDto.role)) {
                    list.add(roleDto)
                }
            }

        this.authAuthRoleModelList = list.toSet()

        return list
    }


    suspend fun hasAuth(action: StoreAction): Boolean {
        // collect in getAuthRoleList returns only once the repository flow completes, so the first
        // call suspends until then.
        val authorizeItems: Collection<StoreRoleModelValue> = this.authAuthRoleModelList.ifEmpty { getAuthRoleList() }

        return when (action) {
            StoreAction.ViewOrganization -> authorizeItems.contains(StoreRoleModelValue.VIEW_ORGANIZATION)
            StoreAction.ViewInfoButton -> authorizeItems.contains(StoreRoleModelValue.VIEW_INFO_BUTTON)
            StoreAction.ViewMapButton -> authorizeItems.contains(StoreRoleModelValue.VIEW_MAP_BUTTON)
            StoreAction.ViewNearbyAll -> authorizeItems.contains(StoreRoleModelValue.VIEW_NEARBY_ALL)
            StoreAction.ViewNearbyResponsible -> authorizeItems.contains(
                StoreRoleModelValue.VIEW_NEARBY_RESPONSIBLE
            )

            StoreAction.ViewSearch -> authorizeItems.contains(StoreRoleModelValue.VIEW_SEARCH)
            StoreAction.ViewSearch -> authorizeItems.contains(StoreRoleModelValue.VIEW_SEARCH)

            StoreAction.ViewNearbyTab -> authorizeItems.contains(StoreRoleModelValue.VIEW_NEARBY_TAB)
            StoreAction.ViewMyStoresTab -> authorizeItems.contains(StoreRoleModelValue.VIEW_MY_STORES_TAB)
            StoreAction.ViewFavoriteTab -> authorizeItems.contains(StoreRoleModelValue.VIEW_FAVORITE_TAB)

            StoreAction.ViewFilterButton -> authorizeItems.contains(StoreRoleModelValue.FILTER_BUTTON)
        }
    }
}
