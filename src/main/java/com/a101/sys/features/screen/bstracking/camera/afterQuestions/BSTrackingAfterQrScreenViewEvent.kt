/*
 * Lists the one-off events the store-QR check screen can emit for navigation, closing the screen,
 * modal visibility and access errors.
 */
package com.a101.sys.features.screen.bstracking.camera.afterQuestions

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface BSTrackingAfterQrScreenViewEvent: IViewEvent
{
    // Carries the store id parsed from the accepted QR code.
    class NavigateToNextScreen(val data: String): BSTrackingAfterQrScreenViewEvent

    object ExitScreen: BSTrackingAfterQrScreenViewEvent

    object ShowModal: BSTrackingAfterQrScreenViewEvent
    object HideModal: BSTrackingAfterQrScreenViewEvent

    object Unauthorized: BSTrackingAfterQrScreenViewEvent
    object Forbidden: BSTrackingAfterQrScreenViewEvent
}
