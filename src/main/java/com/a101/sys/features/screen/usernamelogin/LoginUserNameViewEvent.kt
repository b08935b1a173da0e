/*
 * Names the username login screen's events as singleton objects of one sealed type.
 */
package com.a101.sys.features.screen.usernamelogin

import com.a101.sys.domain.viewstate.IViewEvent

sealed class LoginUserNameViewEvent : IViewEvent {
    object OnLogin : LoginUserNameViewEvent()

    object OnShowError : LoginUserNameViewEvent()
    object DirectToDashBoard : LoginUserNameViewEvent()
}
