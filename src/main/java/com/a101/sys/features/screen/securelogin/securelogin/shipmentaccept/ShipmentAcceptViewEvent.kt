/*
 * One-off screen events; ShowMessage is a singleton and carries no data.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept

import com.a101.sys.domain.viewstate.IViewEvent

sealed class ShipmentAcceptViewEvent : IViewEvent {
    object ShowMessage : ShipmentAcceptViewEvent()
}
