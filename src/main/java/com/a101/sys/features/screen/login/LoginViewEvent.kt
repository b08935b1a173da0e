/*
 * Closed set of four stateless login events, each one a singleton object.
 */
package com.a101.sys.features.screen.login

import com.a101.sys.domain.viewstate.IViewEvent

sealed class LoginViewEvent : IViewEvent { object OnShowError : LoginViewEvent() object DirectToOtp : LoginViewEvent() object OnLogin : LoginViewEvent() object DirectToMain : LoginViewEvent() }
