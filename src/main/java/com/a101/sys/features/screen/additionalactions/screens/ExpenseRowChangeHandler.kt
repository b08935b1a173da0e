/*
 * Binds a row index to that row's event callback. Each RowEvent it gets is wrapped with the index
 * in RowChange and sent into eventChannel with trySend, so one shared channel can tell the rows
 * apart.
 */
package com.a101.sys.features.screen.additionalactions.screens

import kotlinx.coroutines.channels.Channel

internal class ExpenseRowChangeHandler(
    private val eventChannel: Channel<ExpenseTrackingUIEvent>,
    private val index: Int
) : Function1<ExpenseTrackingUIEvent.RowEvent, Unit> {
    override fun invoke(rowEvent: ExpenseTrackingUIEvent.RowEvent) {
        eventChannel.trySend(
            ExpenseTrackingUIEvent.RowChange(
                index,
                rowEvent
            ))
    }
}
