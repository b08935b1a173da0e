/*
 * Answers whether the current user may perform a store-transfer action by matching the role ids
 * from the repository against the StoreTransferRole entries. hasAuth reads the cached role set. It
 * calls getAuthRoleList only when that set is empty. getAuthRoleList collects the repository flow,
 * keeps the ids from the last list it emits and stores the matching roles in the cache.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.StoreTransferAction

class GetStoreTransferActionsUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {

    private var authAuthRoleModelList: Set<StoreTransferRole> = setOf()

    // Result is cached in authAuthRoleModelList for this use case instance
    private suspend fun getAuthRoleList(): List<StoreTransferRole> {
        val authRoleList = mutableListOf<StoreTransferRole>()

        var roleValueSetList = setOf<String>()

        authRoleModelRepository.getAuthRoleModelList().collect {
            // Each emission overwrites the set, so only the last list counts, and a null list
            // gives an empty set.
            roleValueSetList = it?.map { authRoleModel -> authRoleModel.id }?.toSet() ?: setOf()
        }

        // If contains, add into authRoleList
        for (auth: StoreTransferRole in StoreTransferRole.values()) {
            if (roleValueSetList.contains(auth.role)) {
                authRoleList.add(auth)
            }
        }

        authAuthRoleModelList = authRoleList.toSet()
        return authRoleList
    }

    suspend fun hasAuth(action: StoreTransferAction): Boolean {
        // Because an empty cache triggers a reload, a user who matches no roles makes every call
        // read the repository again.
        val roleList = authAuthRoleModelList.ifEmpty { getAuthRoleList() }
        return when (action) {
            StoreTransferAction.Create -> roleList.contains(StoreTransferRole.STORE_TRANSFER_CREATE)
            StoreTransferAction.Sent -> roleList.contains(StoreTransferRole.STORE_TRANSFER_SENT)
            StoreTransferAction.PendingApproval -> {
                roleList.contains(StoreTransferRole.STORE_TRANSFER_PENDING_APPROVAL)
            }
            StoreTransferAction.Completed -> roleList.contains(StoreTransferRole.STORE_TRANSFER_COMPLETED)
            StoreTransferAction.AstrasSuggestionMenu -> {
                roleList.contains(StoreTransferRole.STORE_TRANSFER_MENU_ASTRAS_SUGGESTION)
            }
            StoreTransferAction.StoreTransferMenu -> {
                roleList.contains(StoreTransferRole.STORE_TRANSFER_MENU_STORE_TRANSFER)
            }
        }
    }
}
