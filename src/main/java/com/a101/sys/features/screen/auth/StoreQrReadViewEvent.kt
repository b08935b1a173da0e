/*
 * One-off events for the store QR read screen: navigate to a given route, or exit.
 */
package com.a101.sys.features.screen.auth

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface StoreQrReadViewEvent: IViewEvent {
    data class NavigateToNextScreen(val route: String) : StoreQrReadViewEvent
    object ExitScreen : StoreQrReadViewEvent
}
