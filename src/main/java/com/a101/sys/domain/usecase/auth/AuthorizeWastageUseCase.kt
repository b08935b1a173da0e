/*
 * Grants wastage actions by matching repository role strings against WastageAppRoleModelValue
 * entries. hasAuth fills authAuthRoleModelList through getAuthRoleList when it is empty, then
 * checks the entry mapped to the given WastageAction. Entry, Listing, Confirmation and StoreQrRead
 * each need their matching role.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeWastageUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    /**
     * An empty set is read as not loaded, so it is refilled from the repository on each hasAuth
     * call while no role matches.
     */
    private var authAuthRoleModelList: Set<WastageAppRoleModelValue> = emptySet()

    private suspend fun getAuthRoleList(): List<WastageAppRoleModelValue> {
        val list = mutableListOf<WastageAppRoleModelValue>()
        var roleValueSetList: Set<String> = emptySet()

        // Each emission replaces the role values; only the last one is matched below
        this.authRoleModelRepository
            .getAuthRoleModelList()
            .collect { newAuthModelList ->
                roleValueSetList = newAuthModelList?.map { it.value }?.toSet() ?: emptySet()
            }

        WastageAppRoleModelValue
            .values()
            .forEach { roleDto ->
                if (roleValueSetList.contains(roleDto.role)) {
                    list.add(roleDto)
                }
            }

        this.authAuthRoleModelList = list.toSet()

        return list
    }

    suspend fun hasAuth(action: WastageAction): Boolean {
        val authorizeItems: Collection<WastageAppRoleModelValue> = this.authAuthRoleModelList.ifEmpty { this.getAuthRoleList() }

        return when (action) {
            WastageAction.Entry -> authorizeItems.contains(WastageAppRoleModelValue.WASTAGE_ENTRY)
            WastageAction.Listing -> authorizeItems.contains(WastageAppRoleModelValue.WASTAGE_LISTING)
            WastageAction.Confirmation -> authorizeItems.contains(WastageAppRoleModelValue.WASTAGE_CONFIRMATION)
            WastageAction.StoreQrRead -> authorizeItems.contains(WastageAppRoleModelValue.WASTAGE_STORE_QR_READ)
            else -> true
        }
    }
}
