/*
 * Adapts a date-picker callback: it wraps each picked LocalDate in RowEvent.DateSelected and
 * passes it to onEvent.
 */
package com.a101.sys.features.screen.additionalactions.screens

import java.time.LocalDate

internal class ExpenseItemDateSelected(private val onEvent: (ExpenseTrackingUIEvent.RowEvent) -> Unit) :
    Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        onEvent(ExpenseTrackingUIEvent.RowEvent.DateSelected(date))
    }
}
