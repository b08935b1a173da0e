/*
 * Answers whether the user may open each additional screen. The first hasAuth call reads role
 * strings from the repository, keeps the AdditionalScreenValue entries whose role is among them,
 * and caches that set for later calls.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeAdditionalActionsUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    /**
     * Empty means not yet loaded, so a user with no granted screens triggers a repository read on
     * every hasAuth call.
     */
    private var authAuthRoleModelList: Set<AdditionalScreenValue> = emptySet()

    private suspend fun getAuthRoleList(): List<AdditionalScreenValue> {
        val aralList: MutableList<AdditionalScreenValue> = mutableListOf()
        var roleValueSetList: Set<String> = emptySet()
        // Suspends until the flow completes; the last emitted list wins, and a null list counts as
        // no roles.
        authRoleModelRepository.getAuthRoleModelList().collect { list ->
            roleValueSetList = list?.map { it.value }?.toSet() ?: emptySet()
        }

        for (item in AdditionalScreenValue.values()) {
            if (roleValueSetList.contains(item.role))
                aralList.add(item)
        }

        authAuthRoleModelList = aralList.toSet()
        return aralList
    }


    suspend fun hasAuth(actions: AdditionalActions): Boolean {
        val role = if (authAuthRoleModelList.isEmpty()) getAuthRoleList() else authAuthRoleModelList

        // The when covers every object of the sealed class, so adding an AdditionalActions object
        // fails compilation until it is mapped here.
        return when (actions) {
            AdditionalActions.CashBack -> role.contains(AdditionalScreenValue.VIEW_CASH_BACK)
            AdditionalActions.Expense -> role.contains(AdditionalScreenValue.VIEW_EXPENSE)
            AdditionalActions.InventoryControl -> role.contains(AdditionalScreenValue.VIEW_INVENTORY_CONTROL)
            AdditionalActions.UnprintedLabelControl -> role.contains(AdditionalScreenValue.VIEW_UNPRINTED_LABEL_CONTROL)
            AdditionalActions.ActiveReactiveControl -> role.contains(AdditionalScreenValue.VIEW_ACTIVE_REACTIVE_CONTROL)
            AdditionalActions.DailyExpenseSlipTracking -> role.contains(AdditionalScreenValue.VIEW_DAILY_EXPENSE_SLIP_TRACKING)
            AdditionalActions.CustomerNotificationManagement -> role.contains(AdditionalScreenValue.VIEW_CUSTOMER_NOTIFICATION)
        }
    }
}
