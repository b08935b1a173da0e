/*
 * User actions and navigation requests for the SKT camera screen, modelled as a sealed interface
 * so that a when over them is exhaustive; object cases carry no data, while data classes carry the
 * text or route they need.
 */
package com.a101.sys.features.screen.skt.sktcamera

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface SKTCameraViewEvent : IViewEvent {
    data class Navigate(val route: String) : SKTCameraViewEvent
    object NavigateBack : SKTCameraViewEvent
    data class OnSearchTextChanged(val text: String, val isBarcode: Boolean) : SKTCameraViewEvent
    object OnFlashlightClicked : SKTCameraViewEvent
    object OnNavigateToSKTCreateScreen : SKTCameraViewEvent
    object OnDeleteClicked : SKTCameraViewEvent
    object ClearProduct : SKTCameraViewEvent
    object OnFinishClicked : SKTCameraViewEvent
    object OnAddToSKTListClicked : SKTCameraViewEvent
    object OnSKTDateMenuClicked : SKTCameraViewEvent
    /**
     * The amount stays an unparsed String here.
     */
    data class OnAmountTextChanged(val text: String) : SKTCameraViewEvent
}
