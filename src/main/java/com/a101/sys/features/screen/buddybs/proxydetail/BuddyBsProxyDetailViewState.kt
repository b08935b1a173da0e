/*
 * Immutable state bundle implementing IViewState: flags for loading and for what the screen shows,
 * plus the fetched assignment payload and one selected store.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsPayload
import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsStore
import com.a101.sys.domain.viewstate.IViewState

/**
 * Defaults: isShowList is true, every other flag is false, and both payload fields are null.
 */
data class BuddyBsProxyDetailViewState(
    val isLoading: Boolean = false,
    val isViewBuddyBsStores: Boolean = false,
    val isViewBuddyBsInformation: Boolean = false,
    val isViewBuddyBsMapView: Boolean = false,
    val isShowList: Boolean = true,
    val buddyBsAssignmentDetails: GetBuddyBsAssignmentDetailsPayload? = null,
    val selectedStoreData: GetBuddyBsAssignmentDetailsStore? = null,
) : IViewState
