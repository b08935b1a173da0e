package com.a101.sys.features.screen.login

import com.a101.sys.domain.datastate.login.LoginViewState
import m1.M0_2
import m1.j0_2
import r0.a0_2

private class ContentClickHandler(
    private val keyboard: M0_2?,
    private val viewState: LoginViewState,
    private val onLogin: () -> Unit
) : Function1<a0_2, Unit> {
    /**
     * The keyboard call runs on every click; login fires only while enabled.
     */
    override fun invoke(scope: a0_2) {
        keyboard?.let { (it as j0_2).a() }
        if (viewState.isEnabled) {
            onLogin()
        }
    }
}
