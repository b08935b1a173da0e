/*
 * One-off navigation events the secure login screen can emit: go to authentication, or go back.
 */
package com.a101.sys.features.screen.securelogin.securelogin

import com.a101.sys.domain.viewstate.IViewEvent

sealed class SecureLoginViewEvent : IViewEvent {
    object NavigateToAuth : SecureLoginViewEvent()
    object NavigateToBack : SecureLoginViewEvent()

}
