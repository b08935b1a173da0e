/*
 * Adapts the view model into a plain event-handler function, forwarding each event to
 * onTriggerEvent unchanged.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

internal class TriggerEventFunction(
    private val viewModel: BuddyBsProxyDetailViewModel,
) : (BuddyBsProxyDetailViewEvent) -> Unit {
    override fun invoke(event: BuddyBsProxyDetailViewEvent) {
        viewModel.onTriggerEvent(event)
    }
}
