/*
 * A store click callback that sends OnMapStoreSelected for its store only when the view state it
 * was built with is in map-view mode. Otherwise the tap does nothing.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsStore

internal class MapStoreSelectedAction(
    private val viewState: BuddyBsProxyDetailViewState,
    private val onTriggerEvent: (BuddyBsProxyDetailViewEvent) -> Unit,
    private val item: GetBuddyBsAssignmentDetailsStore,
) : () -> Unit {
    override fun invoke() {
        if (viewState.isViewBuddyBsMapView) {
            onTriggerEvent(BuddyBsProxyDetailViewEvent.OnMapStoreSelected(item))
        }
    }
}
