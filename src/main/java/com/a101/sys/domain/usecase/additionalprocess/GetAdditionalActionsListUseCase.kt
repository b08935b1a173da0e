/*
 * Builds the list of additional-action menu entries, keeping only those whose feature switch is
 * enabled. Entries stay in their fixed order.
 */
package com.a101.sys.domain.usecase.additionalprocess

import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.domain.usecase.auth.AdditionalActions
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase

class GetAdditionalActionsListUseCase(
    private val featureSwitchUseCase: FeatureSwitchUseCase
) {

    suspend operator fun invoke(): List<ReportsPageData> {
        val list: MutableList<ReportsPageData> = mutableListOf()
        // The order here must match translatedList entry for entry. Adding a flag without a
        // matching entry would index past the end of translatedList and throw.
        val featureFlags = listOf(
            AdditionalActions.CashBack,
            AdditionalActions.Expense,
            AdditionalActions.InventoryControl,
            AdditionalActions.UnprintedLabelControl,
            AdditionalActions.ActiveReactiveControl,
            AdditionalActions.DailyExpenseSlipTracking,
            AdditionalActions.CustomerNotificationManagement,
        )
        // Each id equals the entry's position in this list. For example, if only Expense and
        // ActiveReactiveControl are enabled, the result holds the entries with ids 1 and 4, in
        // that order.
        val translatedList = listOf(
            ReportsPageData(
                id = 0,
                title = R.string.additional_refund_process,
                icon = R.drawable.ic_refund_process
            ),
            ReportsPageData(
                id = 1,
                title = R.string.additional_expense_entry,
                icon = R.drawable.ic_expense_entry
            ),
            ReportsPageData(
                id = 2,
                title = R.string.additional_partial_inventory_approval,
                icon = R.drawable.ic_partial_inventory_approval
            ),
            ReportsPageData(
                id = 3,
                title = R.string.additional_unprinted_label_check,
                icon = R.drawable.ic_unprinted_label_check
            ),
            ReportsPageData(
                id = 4,
                title = R.string.additional_active_reactive_control,
                icon = R.drawable.ic_active_reactive_control
            ),
            ReportsPageData(
                id = 5,
                title = R.string.additional_daily_expense_track,
                icon = R.drawable.ic_daily_expense_track
            ),
            ReportsPageData(
                id = 6,
                title = R.string.additional_customer_notification_managment,
                icon = R.drawable.ic_customer_notification_managment
            )
        )

        // Each feature switch enables the entry at the same index of translatedList
        featureFlags.forEachIndexed { index, featureFlag ->
            if (featureSwitchUseCase.isEnabled(featureFlag)) {
                // Switches are checked one by one in list order, so the output keeps the menu
                // order no matter which switches are on.
                list += translatedList[index]
            }
        }

        // Returns an empty list when no switch is enabled. Each call builds a fresh list.
        return list
    }

}
