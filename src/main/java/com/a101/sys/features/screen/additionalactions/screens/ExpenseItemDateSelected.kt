package com.a101.sys.features.screen.additionalactions.screens

import Cc.g_2

/**
 * Bridges a row's date picker to onEvent by wrapping the picked value in RowEvent.DateSelected.
 */
internal class ExpenseItemDateSelected(private val onEvent: (ExpenseTrackingUIEvent.RowEvent) -> Unit) :
    Function1<g_2, Unit> {
    override fun invoke(date: g_2) {
        onEvent(ExpenseTrackingUIEvent.RowEvent.DateSelected(date))
    }
}
