/*
 * Holds the activity's state, the parsed OTP code and the user's brand, and turns inputs into
 * one-shot events for the screen. On creation it loads the user's brand into state. It also starts
 * collecting logout events from the shared manager for the life of the view model scope. Screen
 * events arrive through onTriggerEvent, which answers some with follow-up events, while OTP text
 * and logout requests come in through their own methods. State changes copy currentState through
 * setState, and events go out through setEvent.
 */
package com.a101.sys

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase
import com.a101.sys.domain.usecase.login.LogoutUseCase
import com.a101.sys.domain.usecase.otp.ParseOtpNumberUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.managers.ActivityEventManager
import com.a101.sys.managers.ActivityEventType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class A101SosActivityViewModel(
    private val parseOtpNumberUseCase: ParseOtpNumberUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getBrandUseCase: GetUserBrandUseCase,
    private val logoutManager: ActivityEventManager
) : BaseViewModel<A101SosActivityViewState, A101SosActivityViewEvent>() {
    override fun createInitialState(): A101SosActivityViewState {
        return A101SosActivityViewState()
    }

    override fun onTriggerEvent(event: A101SosActivityViewEvent) {
        when (event) {
            is A101SosActivityViewEvent.UpdateBrandStyling -> {
                // Only a changed brand updates state and asks for a status bar refresh, so
                // repeated requests with the same brand emit nothing.
                if (event.brand != currentState.brand) {
                    setState { currentState.copy(brand = event.brand) }
                    setEvent(A101SosActivityViewEvent.UpdateStatusBar)
                }
            }

            is A101SosActivityViewEvent.GetUnRegisterSmsListener -> {
                viewModelScope.launch {
                    delay(500)
                    setEvent(A101SosActivityViewEvent.UnRegisterSmsListener)
                }
            }

            is A101SosActivityViewEvent.InitialRegisterSmsListener -> {
                setEvent(A101SosActivityViewEvent.RegisterSMSListener)
            }

            else -> {}
        }
    }

    init {
        viewModelScope.launch {
            val brand = getBrandUseCase()
            setState { currentState.copy(brand = brand) }
        }
        logoutManager()
    }

    fun logoutManager() {
        viewModelScope.launch {
            logoutManager.logoutEvents.collectLatest {
                // Each entry is a pair: first is cast to the event type and second to the popup
                // message text; other types are ignored.
                when (it.first as ActivityEventType) {
                    ActivityEventType.Logout -> {
                        setEvent(A101SosActivityViewEvent.ShowLogoutPopUp(it.second as String))
                    }

                    else -> {}
                }
            }
        }

    }

    fun onLogout() {
        viewModelScope.launch {
            // One Logout event is sent for each value the logout flow emits.
            logoutUseCase(true).collect {
                setEvent(A101SosActivityViewEvent.Logout)
            }
        }
    }

    fun otpValueChange(otpValue: String?) {
         otpValue?.let {
            val otpCode = parseOtpNumberUseCase(otpValue)
            // Null input, or text the parser yields no code for, leaves state unchanged and sends
            // no event.
            if (otpCode!=null) {
                setState { currentState.copy(otpCode = otpCode) }
                setEvent(A101SosActivityViewEvent.GetOtpCode(otpCode))
            }
         }
    }

}
