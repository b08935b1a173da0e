/*
 * Holds the login screen's state as an immutable data class that implements IViewState.
 */
package com.a101.sys.domain.datastate.login

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every field has a default, so LoginViewState() is a blank, disabled, idle state whose modalType
 * starts as ERROR, and copy() changes single fields.
 */
data class LoginViewState(
    val isViewVersionNo : Boolean = false,
    val phoneNumber: String? = null,
    val tcNoNumber: String? = null,
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: FriendlyMessage? = null,
    val modalType: LoginModalType = LoginModalType.ERROR,
) : IViewState
