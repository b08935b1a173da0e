/*
 * Stateless one-shot events for the splash screen, such as routing to login, a fingerprint check,
 * the store or the update flow.
 */
package com.a101.sys.features.screen.splash

import com.a101.sys.domain.viewstate.IViewEvent

sealed class SplashViewEvent : IViewEvent {
    object DirectToDashBoard : SplashViewEvent()

    object DirectToLogin : SplashViewEvent()

    object FingerprintAuthenticate : SplashViewEvent()

    object DirectToGoogleStore : SplashViewEvent()

    object DirectToUpdate : SplashViewEvent()

}
