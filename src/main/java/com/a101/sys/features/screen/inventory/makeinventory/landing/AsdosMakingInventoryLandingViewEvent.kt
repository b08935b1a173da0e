/*
 * Navigation events for the inventory landing screen: either a route string to open or a plain
 * request to go back.
 */
package com.a101.sys.features.screen.inventory.makeinventory.landing

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface AsdosMakingInventoryLandingViewEvent : IViewEvent {

    data class Navigate(val route: String) : AsdosMakingInventoryLandingViewEvent
    object NavigateBack : AsdosMakingInventoryLandingViewEvent
}
