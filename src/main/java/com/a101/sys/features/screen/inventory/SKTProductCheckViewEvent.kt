/*
 * Defines the closed set of screen events: two singleton objects and two data classes carrying a
 * route or dialog message.
 */
package com.a101.sys.features.screen.inventory

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface SKTProductCheckViewEvent : IViewEvent {
    object NavigateBack : SKTProductCheckViewEvent
    data class Navigate(val route: String) : SKTProductCheckViewEvent
    data class ComingSoonDialog(val message: String) : SKTProductCheckViewEvent
    object DismissDialog : SKTProductCheckViewEvent
}
