/*
 * A zero-argument click callback that reports OnMailClicked through the event handler it wraps.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

internal class MailClickAction(
    private val onTriggerEvent: (BuddyBsProxyDetailViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTriggerEvent(BuddyBsProxyDetailViewEvent.OnMailClicked)
    }
}
