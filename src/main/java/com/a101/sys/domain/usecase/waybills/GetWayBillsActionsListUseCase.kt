/*
 * Decides whether the user may run a waybill action by matching role ids from the repository
 * against each WayBillsModelValue entry's role. The first hasAuth call loads the matching entries
 * through getAuthRoleList, which stores them in authAuthRoleModelList, and later calls reuse that
 * set while it is non-empty.
 */
package com.a101.sys.domain.usecase.waybills

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.WayBillsAction
import kotlinx.coroutines.flow.collect

class GetWayBillsActionsListUseCase(private val authRoleModelRepository: AuthRoleModelRepository) {
    /**
     * An empty set means not loaded yet, so a user with no matching roles causes a reload on every
     * hasAuth call.
     */
    private var authAuthRoleModelList = setOf<WayBillsModelValue>()

    private suspend fun getAuthRoleList(): List<WayBillsModelValue> {
        val authRoleList = mutableListOf<WayBillsModelValue>()
        var authRoleIdSet: Set<Any?> = setOf()
        // Every emission replaces the set; the last one collected wins
        authRoleModelRepository.getAuthRoleModelList().collect { list ->
            authRoleIdSet = list?.map { it.id }?.toSet() ?: setOf()
        }
        // Matches keep the enum's declaration order; a null list leaves the id set empty, so no
        // entry is added.
        WayBillsModelValue.entries.forEach { entry ->
            if (authRoleIdSet.contains(entry.role)) authRoleList.add(entry)
        }
        authAuthRoleModelList = authRoleList.toSet()
        return authRoleList
    }

    suspend fun hasAuth(
        action: WayBillsAction,
    ): Boolean {
        // Gives the cached set if it has items, otherwise the freshly loaded list; both support
        // contains.
        val currentAuthRoleList = authAuthRoleModelList.ifEmpty {
            getAuthRoleList()
        }
        return when (action) {
            WayBillsAction.WarehouseShipment -> {
                currentAuthRoleList.contains(WayBillsModelValue.WAREHOUSE_SHIPMENT)
            }

            WayBillsAction.TransferBetweenStores -> {
                currentAuthRoleList.contains(WayBillsModelValue.TRANSFER_BETWEEN_STORES)
            }

            WayBillsAction.IceCreamInput -> {
                currentAuthRoleList.contains(WayBillsModelValue.ICE_CREAM_INPUT)
            }

            WayBillsAction.BreadEntry -> {
                currentAuthRoleList.contains(WayBillsModelValue.BREAD_ENTRY)
            }

            WayBillsAction.ProductCheck -> {
                currentAuthRoleList.contains(WayBillsModelValue.PRODUCT_CHECK)
            }
        }
    }
}
