/*
 * Events the planning inventory list can raise: a start-count click that carries a store info
 * payload, navigation to a route, or a request to go back.
 */
package com.a101.sys.features.screen.inventory.makeinventory.planning

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetStoresInfoPayload
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface AsdosPlanningInventoryListViewEvent : IViewEvent {

    data class OnStartCountClicked(val model: AsdosLiveInventoryGetStoresInfoPayload) :
        AsdosPlanningInventoryListViewEvent

    data class Navigate(val route: String) : AsdosPlanningInventoryListViewEvent
    object NavigateBack : AsdosPlanningInventoryListViewEvent


}
