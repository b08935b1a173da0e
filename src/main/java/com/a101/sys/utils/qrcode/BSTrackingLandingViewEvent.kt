/*
 * A single view event that signals completion and carries a string payload.
 */
package com.a101.sys.utils.qrcode

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface BSTrackingLandingViewEvent : IViewEvent {
    class OnComplete(
        val payload: String
    ) : BSTrackingLandingViewEvent
}
