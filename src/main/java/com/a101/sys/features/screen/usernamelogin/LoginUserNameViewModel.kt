/*
 * Holds the username login screen's state and updates it from input callbacks. Each callback uses
 * setState with a copy of LoginUserNameViewState that replaces one field and keeps the rest. Login
 * requests come in through onTriggerEvent, which checks the username and password fields for
 * non-empty text inside viewModelScope.
 */
package com.a101.sys.features.screen.usernamelogin

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.datastate.loginusername.LoginUserNameViewState
import com.a101.sys.domain.usecase.login.LoginUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class LoginUserNameViewModel(private val loginUseCase: LoginUseCase) :
    BaseViewModel<LoginUserNameViewState, LoginUserNameViewEvent>() {

    override fun createInitialState(): LoginUserNameViewState {
        return LoginUserNameViewState()
    }

    /**
     * Only OnLogin is acted on; OnShowError and DirectToDashBoard pass through with no effect
     * here.
     */
    override fun onTriggerEvent(event: LoginUserNameViewEvent) {
        if (event is LoginUserNameViewEvent.OnLogin) onLogin()
    }

    /**
     * True when both fields have text, e.g. username "a" with an empty password is not valid.
     */
    private val validFields get() = validFieldsUserNameValid && validFieldsPasswordValid
    /**
     * isNullOrEmpty treats null and "" alike, but whitespace passes: a username of " " counts as
     * filled.
     */
    private val validFieldsUserNameValid get() = !currentState.userName.isNullOrEmpty()
    private val validFieldsPasswordValid get() = !currentState.password.isNullOrEmpty()


    private fun onLogin() {
        // Only validates the fields so far; the result is not used.
        viewModelScope.launch { validFields }
    }

    fun onCheckedChange(isChecked: Boolean) {
        setState {
            currentState.copy(isChecked = isChecked)
        }
    }

    /**
     * Sets an empty string rather than null; in both cases validFieldsUserNameValid becomes false.
     */
    fun onClearUserName() {
        setState {
            currentState.copy(userName = "")
        }
    }

    fun onPasswordChange(password: String) {
        setState {
            currentState.copy(password = password)
        }
    }

    fun onUserNameChange(userName: String) {
        setState {
            currentState.copy(userName = userName)
        }
    }
}
