/*
 * Fetches a cashier code for the store code taken from saved state and stores the payload as
 * cashierCode. Each success starts a one-minute countdown whose ticks write the remaining seconds
 * into state. When the countdown ends, the display resets to 00 and the fetch repeats, so the code
 * refreshes every minute. An error clears loading and starts no timer, which ends the cycle.
 */
package com.a101.sys.features.screen.cashiertransaction

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.cashiertransaction.GetCashierTransaction
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.additionalactions.AdditionalActionsViewEvent
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes

class CashierTransactionViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val getCashierTransaction: GetCashierTransaction
) : BaseViewModel<CashierTransactionViewState, AdditionalActionsViewEvent>() {

    override fun onTriggerEvent(event: AdditionalActionsViewEvent) {

    }

    override fun createInitialState(): CashierTransactionViewState = CashierTransactionViewState()

    init {
        // Must run before userMe, which reads storeCode from currentState; if the key is absent,
        // storeCode stays empty.
        savedStateHandle.get<String>("storeCode")?.let {
            setState { currentState.copy(storeCode = it) }
        }
        userMe()
    }

    private var countDownTimer: CountDownTimer? = null

    private fun handleTimerValues(isTimerPlaying: Boolean, time: String) {
        setState {
            currentState.copy(
                isTimerPlaying = isTimerPlaying,
                time = "$time Saniye"
            )
        }
    }

    private fun pauseTimer() {
        countDownTimer?.cancel()
        // Shows "00" and marks the timer as stopped.
        handleTimerValues(false, String.format("%02d", 0))
    }

    override fun onCleared() {
        // Cancelling here keeps onFinish from starting another fetch after the ViewModel is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    internal fun startTimer() {
        countDownTimer = object : CountDownTimer(1.minutes.inWholeMilliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, wrapped to 0–59: for example, 45300 ms gives 45, formatted
                // as "45".
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                handleTimerValues(true, String.format("%02d", seconds))
            }

            override fun onFinish() {
                pauseTimer()
                userMe()
            }
        }.start()
    }

    private fun userMe() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            getCashierTransaction(currentState.storeCode).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }

                    is DataState.Success -> {
                        // Starting the timer here is what schedules the next refresh one minute
                        // later.
                        startTimer()
                        setState {
                            currentState.copy(isLoading = false, cashierCode = dataState.data.payload)
                        }
                    }

                    is DataState.Error -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }
}
