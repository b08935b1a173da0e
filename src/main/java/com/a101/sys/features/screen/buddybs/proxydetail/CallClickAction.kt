/*
 * A zero-argument click callback that reports OnCallClicked through the event handler it wraps.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

internal class CallClickAction(
    private val onTriggerEvent: (BuddyBsProxyDetailViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTriggerEvent(BuddyBsProxyDetailViewEvent.OnCallClicked)
    }
}
