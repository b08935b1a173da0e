/*
 * Drives an OTP verification screen. State is seeded with the phone and TC numbers from the
 * navigation arguments, a 121-second countdown starts, and the entered code is submitted through
 * OtpUseCase. Screen data changes only through setState copies, and one-off outcomes go out
 * through setEvent. Submission runs in a single tracked job, so a newer submit replaces a pending
 * one. Resending restarts the timer, clears the code and calls LoginUseCase again.
 */
package com.a101.sys.features.screen.otp

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.otp.OtpViewState
import com.a101.sys.domain.usecase.init.InitAppUseCase
import com.a101.sys.domain.usecase.login.LoginUseCase
import com.a101.sys.domain.usecase.login.params.LoginUseCaseParams
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase
import com.a101.sys.domain.usecase.otp.OtpUseCase
import com.a101.sys.domain.usecase.otp.params.OtpUseCaseParams
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.otp.navigation.OtpArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OtpViewModel(
    private val otpUseCase: OtpUseCase,
    private val loginUseCase: LoginUseCase,
    private val validateNumberFieldUseCase: ValidateNumberFieldUseCase,
    private val initAppUseCase: InitAppUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OtpViewState, OtpViewEvent>() {

    private val otpArgs = OtpArgs(savedStateHandle)
    /**
     * Plain property kept apart from the state's errorMessage. It is blank after init and replaced
     * only by errorMessage(context).
     */
    var errorMessage: String
    /**
     * Holds only the latest onOtp coroutine. Coroutines launched by onRecentOtp are not tracked
     * here.
     */
    private var job: Job? = null
    /**
     * The one live countdown. startTimer cancels it before replacing it, and onCleared cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        // The phone and TC values are put into state before the timer starts, so later calls read
        // them from currentState.
        phoneNumberValueChange(otpArgs.phoneNumber)
        tcNoNumberValueChange(otpArgs.tcNoNumber)
        startTimer()
        errorMessage = ""
    }

    override fun createInitialState(): OtpViewState {
        return OtpViewState()
    }

    /**
     * Only OnOtp is acted on. Every other event is ignored here.
     */
    override fun onTriggerEvent(event: OtpViewEvent) {
        when (event) {
            is OtpViewEvent.OnOtp -> {
                onOtp()
            }

            else -> {}
        }
    }

    private fun handleTimerValues(isPlaying: Boolean, text: String) {
        setState {
            copy(
                isTimerPlaying = isPlaying,
                time = text
            )
        }
    }

    private fun onOtp() {

        // Cancelling the previous job and then waiting 500 ms means rapid repeated submits leave
        // only the last one running. The phone and code are read after the wait, so the latest
        // typed value is used.
        job?.cancel()
        job = viewModelScope.launch {

            delay(500)

            // Null phone or code from state is sent as an empty string.
            otpUseCase(
                OtpUseCaseParams(
                    phone = currentState.phoneNumber.orEmpty(),
                    otp = currentState.otp.orEmpty()
                )
            ).collect { results ->

                when (results) {
                    is DataState.Loading -> {
                        setState {
                            copy(
                                isLoading = true
                            )
                        }
                    }
                    is DataState.Success -> {
                        setState {
                            copy(
                                isLoading = false
                            )
                        }
                        // Loading is cleared before the navigation event, so the spinner is off
                        // when the screen leaves.
                        setEvent(OtpViewEvent.DirectToDashBoard)
                    }
                    is DataState.Error -> {
                        // 406: re-run app init, then retry the OTP on success
                        when (results.apiError?.friendlyMessage?.statusCode) {
                            Constants.NEED_INIT -> {
                                // If sendInit returns null, the safe call skips collection and
                                // nothing further happens for this error.
                                initAppUseCase.sendInit()?.collect { init ->
                                    when (init) {
                                        is DataState.Loading -> {

                                        }
                                        is DataState.Success -> {
                                            // The retry calls onOtp, which cancels the job running
                                            // this collect and starts a fresh one after its own
                                            // 500 ms wait.
                                            onOtp()
                                        }
                                        is DataState.Error -> {
                                            // A failed init reports the original OTP error's
                                            // friendlyMessage, not the init failure.
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    errorMessage = results.apiError?.friendlyMessage,
                                                )
                                            }
                                            // The message is written to state 300 ms before
                                            // OnShowError is emitted, so the state carrying it is
                                            // already set when the event arrives.
                                            delay(300)
                                            setEvent(OtpViewEvent.OnShowError)
                                        }
                                    }
                                }
                            }
                            else -> {
                                setState {
                                    copy(
                                        isLoading = false,
                                        errorMessage = results.apiError?.friendlyMessage,
                                    )
                                }
                                delay(300)
                                setEvent(OtpViewEvent.OnShowError)
                            }
                        }

                    }


                }

            }

        }

    }

    private fun pauseTimer() {
        countDownTimer?.cancel()
        // Stops the countdown and shows 00:00 with isTimerPlaying false.
        handleTimerValues(false, "${"%02d".format(0)}:${"%02d".format(0)}")
    }

    /**
     * Updates the phone number field.
     */
    private fun phoneNumberValueChange(value: String) {
        setState {
            copy(
                phoneNumber = value,
            )
        }
    }


    /**
     * Starts countdown and exposes timer values.
     */
    private fun startTimer() {
        countDownTimer?.cancel()
        // Ticks every 1000 ms from 121000 ms. For example, 65400 ms left gives 65 s, shown as
        // 01:05, because integer division drops the fraction.
        countDownTimer = object : CountDownTimer(121000, 1000) {
            override fun onFinish() {
                // Finishing goes through pauseTimer, so the display settles at 00:00 and stops
                // playing.
                pauseTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60

                handleTimerValues(true, "${"%02d".format(minutes)}:${"%02d".format(remainingSeconds)}")
            }
        }.start()
    }

    override fun onCleared() {
        // Stops tick callbacks from writing state after the ViewModel is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Updates the TC no field.
     */
    private fun tcNoNumberValueChange(value: String) {
        setState {
            copy(
                tcNoNumber = value,
            )
        }
    }


    /**
     * Fills the plain property from a string resource. It does not change the state's
     * errorMessage.
     */
    fun errorMessage(context: Context) {
        errorMessage = context.getString(R.string.device_not_saved)
    }

    /**
     * Clears only the state's message, not the plain errorMessage property.
     */
    fun onClearErrorMessage() {
        setState {
            copy(errorMessage = null)
        }
    }


    fun onOtpValueChange(value: String) {
        // Input the validation use case rejects is dropped, and the previous code stays in state.
        if (validateNumberFieldUseCase(value)) {
            setState {
                copy(
                    otp = value,
                )
            }
        }
    }

    fun onRecentOtp() {
        viewModelScope.launch {
            // The timer restarts and the code is cleared before the SMS listener event, so the
            // screen shows a fresh countdown and an empty field while the new code is requested.
            startTimer()
            setState {
                copy(
                    otp = "",
                    isError = false,
                )
            }

            setEvent(OtpViewEvent.RecentOtpSMSListener)

            // Resending goes through LoginUseCase with the stored phone and TC values. Success
            // only clears loading and emits no event.
            loginUseCase(
                LoginUseCaseParams(
                    phoneNumber = currentState.phoneNumber.orEmpty(),
                    tCLastFour = currentState.tcNoNumber
                )
            ).collect { results ->
                when (results) {
                    is DataState.Loading -> {
                        setState {
                            copy(
                                isLoading = true
                            )
                        }
                    }
                    is DataState.Success -> {
                        setState {
                            copy(
                                isLoading = false
                            )
                        }
                    }
                    is DataState.Error -> {
                        setState {
                            copy(
                                isLoading = false,
                                errorMessage = results.apiError?.friendlyMessage,
                            )
                        }
                        // Same 300 ms gap between storing the message and emitting OnShowError as
                        // in the OTP error path.
                        delay(300)
                        setEvent(OtpViewEvent.OnShowError)
                    }
                }
            }
        }
    }


}
