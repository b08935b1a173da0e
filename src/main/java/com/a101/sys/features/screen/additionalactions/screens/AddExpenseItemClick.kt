package com.a101.sys.features.screen.additionalactions.screens

import Vb.k_2
import kotlin.jvm.functions.Function0

internal class AddExpenseItemClick(private val eventChannel: k_2<ExpenseTrackingUIEvent>) :
    Function0<Unit> {
    /**
     * Passes OnAddItemClicked, with no payload, to eventChannel.i on each tap.
     */
    override fun invoke() {
        eventChannel.i(ExpenseTrackingUIEvent.OnAddItemClicked)
    }
}
