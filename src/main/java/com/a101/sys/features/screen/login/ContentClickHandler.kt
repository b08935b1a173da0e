/*
 * Hides the soft keyboard if one is given, then calls onLogin only when the view state is enabled;
 * a disabled state still hides the keyboard.
 */
package com.a101.sys.features.screen.login

import com.a101.sys.domain.datastate.login.LoginViewState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ContentClickHandler(
    private val keyboard: SoftwareKeyboardController?,
    private val viewState: LoginViewState,
    private val onLogin: () -> Unit
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        keyboard?.let { it.hide() }
        if (viewState.isEnabled) {
            onLogin()
        }
    }
}
