/*
 * Decides whether inventory actions are allowed by matching role ids from the repository against
 * InventoryRole entries. The matched set is cached in an instance field, so after the first
 * successful load hasAuth answers without querying the repository.
 */
package com.a101.sys.domain.usecase.inventory

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.InventoryAction

class GetInventoryActionsUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {

    /**
     * An empty cache counts as not loaded, so a user with no matching roles triggers a reload on
     * every hasAuth call.
     */
    private var authAuthRoleModelList: Set<InventoryRole> = emptySet()

    private suspend fun getAuthRoleList(): List<InventoryRole> {
        return buildList {

            var roleValueSetList: Set<String> = emptySet()

            // collect suspends until the flow completes; each emission replaces the set, so only
            // the last counts, and a null list gives an empty set.
            authRoleModelRepository.getAuthRoleModelList().collect { modelList ->
                roleValueSetList = modelList?.map { model -> model.id }?.toSet() ?: emptySet()
            }

            // Ids with no InventoryRole entry are dropped, and the result follows enum declaration
            // order.
            InventoryRole.values().forEach { role ->
                if (roleValueSetList.contains(role.role)) {
                    add(role)
                }
            }

        }.also { list ->
            authAuthRoleModelList = list.toSet()
        }
    }

    suspend fun hasAuth(
        action: InventoryAction
    ): Boolean {
        val roleList = if (authAuthRoleModelList.isEmpty()) getAuthRoleList() else authAuthRoleModelList

        // Each action checks exactly one role.
        return when (action) {

            InventoryAction.CreateInventoryIsVisible -> {
                roleList.contains(InventoryRole.CREATE_INVENTORY)
            }
            InventoryAction.ApproveInventoryIsVisible -> {
                roleList.contains(InventoryRole.APPROVE_INVENTORY)
            }
            InventoryAction.PastInventoryIsVisible -> {
                roleList.contains(InventoryRole.PAST_INVENTORY)
            }

            InventoryAction.PlanInventoryIsVisible -> {
                roleList.contains(InventoryRole.PLAN_INVENTORY)
            }

            InventoryAction.ReportInventoryIsVisible -> {
                roleList.contains(InventoryRole.REPORT_INVENTORY)
            }
            InventoryAction.AsdosEnvanterIsVisible -> {
                roleList.contains(InventoryRole.ASDOS_ENVANTER)
            }
            InventoryAction.ParcaliEnvanterIsVisible -> {
                roleList.contains(InventoryRole.PARCALI_ENVANTER)
            }
            InventoryAction.SurekliEnvanterIsVisible -> {
                roleList.contains(InventoryRole.SUREKLI_ENVANTER)
            }
        }
    }

}
