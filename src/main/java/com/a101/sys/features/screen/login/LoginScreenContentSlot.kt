/*
 * Builds a composable slot lambda that takes PaddingValues and renders Content with the given
 * focus requesters, view state and callbacks. The clear-phone, clear-TC-number and login callbacks
 * are handed over under Content's shorter parameter names. The lambda captures viewState when the
 * slot is built, so a new slot must be built to show a newer state. The visibleTextField
 * MutableState is shared with Content, so writes from either side are seen by both.
 */
package com.a101.sys.features.screen.login

import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.login.LoginViewState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

internal fun loginScreenContentSlot(
    phone: FocusRequester,
    tcNo: FocusRequester,
    viewState: LoginViewState,
    onPhoneNumberValueChange: (String) -> Unit,
    onTcNoNumberValueChange: (String) -> Unit,
    onClearPhoneNumberClick: () -> Unit,
    onClearTcNoClick: () -> Unit,
    onInfoClick: () -> Unit,
    onLoginClick: () -> Unit,
    visibleTextField: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = {
    Content(
        phoneFocusRequester = phone,
        tcNoFocusRequester = tcNo,
        viewState = viewState,
        onPhoneNumberValueChange = onPhoneNumberValueChange,
        onTcNoNumberValueChange = onTcNoNumberValueChange,
        onClear = onClearPhoneNumberClick,
        onClearTcNo = onClearTcNoClick,
        onInfoClick = onInfoClick,
        onLogin = onLoginClick,
        visibleTextField = visibleTextField
    )
}
