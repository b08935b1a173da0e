package com.a101.sys.features.screen.additionalactions.screens

import kotlinx.coroutines.channels.Channel

internal class CloseExpenseTrackingClick(private val eventChannel: Channel<ExpenseTrackingUIEvent>) :
    Function0<Unit> {
    /**
     * Passes GoBack to eventChannel.trySend; it carries no payload, so it always takes this form.
     */
    override fun invoke() {
        eventChannel.trySend(ExpenseTrackingUIEvent.GoBack)
    }
}
