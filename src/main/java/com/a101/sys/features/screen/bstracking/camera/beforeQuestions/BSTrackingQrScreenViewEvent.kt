/*
 * Defines the one-off events the pre-questions QR screen emits: navigation, exit, modal toggling
 * and authorization failures.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface BSTrackingQrScreenViewEvent : IViewEvent {
    object Unauthorized : BSTrackingQrScreenViewEvent
    object ShowModal : BSTrackingQrScreenViewEvent
    object HideModal : BSTrackingQrScreenViewEvent
    object Forbidden : BSTrackingQrScreenViewEvent
    object ExitScreen : BSTrackingQrScreenViewEvent

    /**
     * The only event that carries data: a string handed to the next screen.
     */
    class NavigateToNextScreen(val data: String) : BSTrackingQrScreenViewEvent

}
