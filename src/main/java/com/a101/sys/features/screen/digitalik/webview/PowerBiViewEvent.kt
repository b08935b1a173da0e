/*
 * One-shot events the view model emits, such as showing or hiding the error modal, as opposed to
 * lasting screen state.
 */
package com.a101.sys.features.screen.digitalik.webview

import com.a101.sys.domain.viewstate.IViewEvent

interface PowerBiViewEvent : IViewEvent {
    class Error(val error: String) : PowerBiViewEvent
    object Unauthorized : PowerBiViewEvent
    object Forbidden : PowerBiViewEvent
    object ShowModal : PowerBiViewEvent
    object HideModal : PowerBiViewEvent
}
