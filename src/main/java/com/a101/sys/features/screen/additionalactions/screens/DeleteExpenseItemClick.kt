/*
 * Click handler bound to one row index. Each call sends OnClickDelete with that index into
 * eventChannel through non-suspending trySend.
 */
package com.a101.sys.features.screen.additionalactions.screens

import kotlinx.coroutines.channels.Channel

internal class DeleteExpenseItemClick(
    private val eventChannel: Channel<ExpenseTrackingUIEvent>,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        eventChannel.trySend(ExpenseTrackingUIEvent.OnClickDelete(index))
    }
}
