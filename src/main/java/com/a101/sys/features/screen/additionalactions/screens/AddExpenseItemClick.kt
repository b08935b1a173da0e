package com.a101.sys.features.screen.additionalactions.screens

import kotlinx.coroutines.channels.Channel

internal class AddExpenseItemClick(private val eventChannel: Channel<ExpenseTrackingUIEvent>) :
    Function0<Unit> {
    /**
     * Passes OnAddItemClicked, with no payload, to eventChannel.trySend on each tap.
     */
    override fun invoke() {
        eventChannel.trySend(ExpenseTrackingUIEvent.OnAddItemClicked)
    }
}
