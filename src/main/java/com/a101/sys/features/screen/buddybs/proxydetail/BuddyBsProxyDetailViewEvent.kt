/*
 * Lists the screen's events; toggle and store selection change state in the view model, while call
 * and mail clicks are re-emitted.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsStore
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface BuddyBsProxyDetailViewEvent : IViewEvent {
    object OnChangeContentScreen : BuddyBsProxyDetailViewEvent

    object OnCallClicked : BuddyBsProxyDetailViewEvent

    object OnMailClicked : BuddyBsProxyDetailViewEvent

    /**
     * The store may be null, which clears the selection.
     */
    data class OnMapStoreSelected(val store: GetBuddyBsAssignmentDetailsStore?) : BuddyBsProxyDetailViewEvent
}
