/*
 * Drives a login screen: it holds the phone and tcNo field state, enables the submit button only
 * when both fields have full length, and runs the login request. The phone field is stored without
 * its leading "05", which onLogin adds back before calling the login use case. A successful
 * response stores any tokens and emits a navigation event to the OTP or main screen. A NEED_INIT
 * error runs app init first and, if that succeeds, starts onLogin again. A feature switch read at
 * construction sets whether the version number is shown.
 */
package com.a101.sys.features.screen.login

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.login.LoginModalType
import com.a101.sys.domain.datastate.login.LoginViewState
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.LoginAction
import com.a101.sys.domain.usecase.init.InitAppUseCase
import com.a101.sys.domain.usecase.login.LoginUseCase
import com.a101.sys.domain.usecase.login.params.LoginUseCaseParams
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel(
    private val dataStoreManager: DataStoreManager,
    private val loginUseCase: LoginUseCase,
    private val validateNumberFieldUseCase: ValidateNumberFieldUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val initAppUseCase: InitAppUseCase
) : BaseViewModel<LoginViewState, LoginViewEvent>() {
    /**
     * Holds the running login coroutine so that a new onLogin call cancels the previous one before
     * starting its own.
     */
    private var job: Job? = null
    init {
        initFeatureSwitch()
    }

    /**
     * Empty until errorMessage(context) fills it from a string resource.
     */
    var errorMessage: String = ""

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val isViewVersionNo = featureSwitchUseCase
                .isEnabled(LoginAction.ViewVersionNo)
            setState {
                currentState.copy(
                    isViewVersionNo = isViewVersionNo
                )
            }

        }
    }

    override fun onTriggerEvent(event: LoginViewEvent) {
    }

    override fun createInitialState(): LoginViewState {
        return LoginViewState()
    }

    fun onPhoneNumberChange(value: String) {
        val isValid = validateNumberFieldUseCase(value)
        // Input that fails validation or is longer than nine characters is dropped and the
        // previous value stays in state. The button check still runs either way.
        if (isValid && value.length <= 9)
            setState { currentState.copy(phoneNumber = value) }
        validationButtonEnabled()
    }

    fun onTcNoNumberChange(value: String) {
        // Each accepted value is also passed to dataStoreManager.setTCKN, so the store follows
        // every accepted keystroke.
        viewModelScope.launch {
            val isValid = validateNumberFieldUseCase(value)
            if (isValid && value.length <= 4) {
                setState { currentState.copy(tcNoNumber = value) }
                dataStoreManager.setTCKN(value)
            }
            validationButtonEnabled()
        }
    }

    fun onChangeModalType(value: LoginModalType) {
        setState { currentState.copy(modalType = value) }
        // Each modal change also emits OnShowError, so the UI reacts to the new type.
        setEvent(LoginViewEvent.OnShowError)
    }

    fun onClearPhoneNumber() {
        setState { currentState.copy(phoneNumber = "") }
        validationButtonEnabled()
    }

    fun onClearTcNoNumber() {
        setState { currentState.copy(tcNoNumber = "") }
        validationButtonEnabled()
    }

    /**
     * For example, phone "532123456" (9 characters) with tcNo "1234" (4 characters) enables the
     * button. A null field counts as empty and disables it.
     */
    private fun validationButtonEnabled() {
        if (
            (currentState.phoneNumber ?: "").length == 9 &&
            (currentState.tcNoNumber ?: "").length == 4
        )
            setState { currentState.copy(isEnabled = true) }
        else
            setState { currentState.copy(isEnabled = false) }
    }

    fun errorMessage(context: Context) {
        errorMessage = context.getString(R.string.device_not_saved)
    }

    fun onLogin() {
        job?.cancel()
        job = viewModelScope.launch {
            // Because the job is cancelled on each call, repeated taps within this 100 ms window
            // cancel the earlier attempt before its request starts.
            delay(100)
            loginUseCase(
                params = LoginUseCaseParams(
                    phoneNumber = "05" + currentState.phoneNumber,
                    tCLastFour = currentState.tcNoNumber
                )
            ).collect { state ->
                when (state) {
                    is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                    is DataState.Success -> {
                        // Each token is saved only when it is non-null, and a null payload skips
                        // both saves.
                        state.data.payload?.apply {
                            accessToken?.let {
                                dataStoreManager.setAccessToken(it)
                            }
                            refreshToken?.let {
                                dataStoreManager.setRefreshToken(it)
                            }
                        }

                        setState { currentState.copy(isLoading = false) }
                        // A sendOtp value of null or false leads to the main screen.
                        if(state.data.payload?.sendOtp == true) {
                            delay(100)
                            setEvent(LoginViewEvent.DirectToOtp)
                        }
                        else {
                            delay(100)
                            setEvent(LoginViewEvent.DirectToMain)
                        }
                    }
                    is DataState.Error -> {
                        // Status 406: re-run app init, then retry the login once it succeeds
                        if(state.apiError?.friendlyMessage?.statusCode == Constants.NEED_INIT) {
                            // If sendInit returns null, nothing is collected and state is left as
                            // it is. When init succeeds, onLogin cancels this job and starts a
                            // fresh attempt.
                            initAppUseCase.sendInit()?.collect { state ->
                                when (state) {
                                    is DataState.Error -> {
                                        setState { currentState.copy(isLoading = false, modalType = LoginModalType.ERROR) }
                                        setEvent(LoginViewEvent.OnShowError)
                                    }
                                    is DataState.Success -> onLogin()
                                    else -> {}
                                }
                            }
                        } else {
                            // Any other error ends loading, switches the modal to ERROR and keeps
                            // the API's friendly message for display.
                            setState { currentState.copy(isLoading = false, modalType = LoginModalType.ERROR, errorMessage = state.apiError?.friendlyMessage) }
                            setEvent(LoginViewEvent.OnShowError)
                        }
                    }
                }
            }
        }
    }
}
