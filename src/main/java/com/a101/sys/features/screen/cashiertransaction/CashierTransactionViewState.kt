/*
 * Immutable screen state that the ViewModel replaces via copy; time holds the formatted countdown
 * text, and cashierCode stays null until a fetch succeeds.
 */
package com.a101.sys.features.screen.cashiertransaction

import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.viewstate.IViewState

data class CashierTransactionViewState(
    val userData: UserMeDomain? = null,
    val isLoading: Boolean = false,
    val isTimerPlaying : Boolean = false,
    val time : String = "",
    val storeCode : String = "",
    val cashierCode: String? = null
) : IViewState
