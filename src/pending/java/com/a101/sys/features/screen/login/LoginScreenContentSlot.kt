package com.a101.sys.features.screen.login

import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.login.LoginViewState
import R0.s_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

/**
 * Returns a composable lambda that passes every argument unchanged to Content. The lambda captures
 * these values, so changed state needs a new call to this function.
 */
internal fun loginScreenContentSlot(
    phone: s_2,
    tcNo: s_2,
    viewState: LoginViewState,
    onPhoneNumberValueChange: (String) -> Unit,
    onTcNoNumberValueChange: (String) -> Unit,
    onClearPhoneNumberClick: () -> Unit,
    onClearTcNoClick: () -> Unit,
    onInfoClick: () -> Unit,
    onLoginClick: () -> Unit,
    visibleTextField: MutableState
): @Composable (PaddingValues) -> Unit = {
    Content(
        phone = phone,
        tcNo = tcNo,
        viewState = viewState,
        onPhoneNumberValueChange = onPhoneNumberValueChange,
        onTcNoNumberValueChange = onTcNoNumberValueChange,
        onClearPhoneNumberClick = onClearPhoneNumberClick,
        onClearTcNoClick = onClearTcNoClick,
        onInfoClick = onInfoClick,
        onLoginClick = onLoginClick,
        visibleTextField = visibleTextField
    )
}
