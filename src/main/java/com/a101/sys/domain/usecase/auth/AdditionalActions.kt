/*
 * Closed set of additional-screen actions; hasAuth in the use case maps each object to one
 * AdditionalScreenValue.
 */
package com.a101.sys.domain.usecase.auth

sealed class AdditionalActions : Action {
    object ActiveReactiveControl : AdditionalActions()
    object CashBack : AdditionalActions()
    object CustomerNotificationManagement : AdditionalActions()
    object DailyExpenseSlipTracking : AdditionalActions()
    object Expense : AdditionalActions()
    object InventoryControl : AdditionalActions()
    object UnprintedLabelControl : AdditionalActions()
}
