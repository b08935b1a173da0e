/*
 * Holds the username-and-password login screen's state as an immutable data class that implements
 * IViewState.
 */
package com.a101.sys.domain.datastate.loginusername

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.navigation.NavScreen

/**
 * Every field has a default, so the no-argument constructor gives a blank, disabled, idle state
 * with nextScreen set to the Dashboard route string and errorMessage held as a plain String.
 */
data class LoginUserNameViewState(
    val userName: String? = null,
    val password: String? = null,
    val isEnabled: Boolean = false,
    val isChecked: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val token: String? = null,
    val errorMessage: String? = null,
    val nextScreen: String = NavScreen.Dashboard.route,
) : IViewState
