/*
 * State update that sets activeProxy, upcomingProxy and pastProxy from three flags in one copy,
 * keeping every other field of the passed state.
 */
package com.a101.sys.features.screen.buddybs

class TabVisibilityUpdate(
    private val active: Boolean,
    private val upcoming: Boolean,
    private val past: Boolean,
) : (BuddyBSViewState) -> BuddyBSViewState {

    override fun invoke(state: BuddyBSViewState): BuddyBSViewState =
        state.copy(
            activeProxy = active,
            upcomingProxy = upcoming,
            pastProxy = past,
        )
}
