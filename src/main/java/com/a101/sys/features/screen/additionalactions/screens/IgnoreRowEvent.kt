/*
 * No-op RowEvent callback that discards every event passed to it.
 */
package com.a101.sys.features.screen.additionalactions.screens

internal object IgnoreRowEvent : Function1<ExpenseTrackingUIEvent.RowEvent, Unit> {
    override fun invoke(event: ExpenseTrackingUIEvent.RowEvent) {}
}
