/*
 * Calls the supplied navigation callback with the LiveGiroWebView route, so no view model is
 * involved.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.features.navigation.NavScreen

internal class NavigateToLiveGiro(private val navigateToSelectedScreen: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        navigateToSelectedScreen(NavScreen.LiveGiroWebView.route)
    }
}
