/*
 * Answers whether the current user may perform an SKT action. It maps the action to an SktRole and
 * checks it against role ids loaded from the auth-role repository, keeping the matched roles in
 * the instance after a load.
 */
package com.a101.sys.domain.usecase.skt

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.SktAction

class GetSktActionsUseCase(private val authRoleModelRepository: AuthRoleModelRepository) {
    /**
     * Holds the cached roles; an empty set counts as not loaded, so a user with no matching roles
     * causes a reload on every check.
     */
    private var authAuthRoleModelList = setOf<SktRole>()
    private suspend fun getAuthRoleList(): List<SktRole> {
        val roleList = mutableListOf<SktRole>()
        var roleValueSetList: Set<Any?> = setOf()
        // Here collect returns only when the flow completes; each emitted list replaces the
        // previous ids, and a null list yields an empty set.
        authRoleModelRepository.getAuthRoleModelList()
            .collect { list -> roleValueSetList = list?.map { it.id }?.toSet() ?: setOf() }
        // Keeps, in enum declaration order, each SktRole whose role value appears among the loaded
        // ids.
        SktRole.values().forEach {
            if (roleValueSetList.contains(it.role)) {
                roleList.add(it)
            }
        }
        authAuthRoleModelList = roleList.toSet()
        return roleList
    }

    suspend fun hasAuth(action: SktAction): Boolean {
        // Reuses the cached roles when present and otherwise loads them from the repository before
        // testing membership.
        return authAuthRoleModelList.ifEmpty {
            getAuthRoleList()
        }.contains(
            when (action) {
                SktAction.AddProduct -> {
                    SktRole.SKT_ADD_PRODUCT
                }
                SktAction.RegionalEntrances -> {
                    SktRole.SKT_REGIONAL_ENTRANCES
                }
                SktAction.ItemsCloseToExpiryForRemoval -> {
                    SktRole.SKT_ITEMS_CLOSE_TO_EXPIRY_FOR_REMOVAL
                }
                SktAction.Directions -> {
                    SktRole.SKT_DIRECTIONS
                }
                SktAction.History -> {
                    SktRole.SKT_HISTORY
                }
                SktAction.ProductAddButton -> {
                    SktRole.SKT_PRODUCT_ADD_BUTTON
                }
                SktAction.UpdateProductButton -> {
                    SktRole.SKT_PRODUCT_UPDATE_BUTTON
                }
            }
        )
    }
}
