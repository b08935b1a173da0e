/*
 * Immutable view state for the planning inventory list, implementing IViewState. Its defaults
 * describe an idle screen with no items, no modal, no message and refresh enabled, and as a data
 * class it is changed through copy.
 */
package com.a101.sys.features.screen.inventory.makeinventory.planning

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetStoresInfoPayload
import com.a101.sys.domain.viewstate.IViewState

data class AsdosPlanningInventoryListViewState(
    val isLoading: Boolean = false,
    val list: List<AsdosLiveInventoryGetStoresInfoPayload> = emptyList(),
    val modalState: AsdosPlanningInventoryListModalState = AsdosPlanningInventoryListModalState.None,
    val friendlyMessage: FriendlyMessage? = null,
    val isRefreshButtonEnabled: Boolean = true
) : IViewState
