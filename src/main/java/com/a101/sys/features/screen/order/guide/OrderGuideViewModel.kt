/*
 * Holds the order guide screen's state, starting from a default OrderGuideViewState;
 * onTriggerEvent does nothing with any event it receives.
 */
package com.a101.sys.features.screen.order.guide

import com.a101.sys.features.base.BaseViewModel

class OrderGuideViewModel : BaseViewModel<OrderGuideViewState, OrderGuideViewEvent>() {

    override fun onTriggerEvent(event: OrderGuideViewEvent) {
    }

    override fun createInitialState() = OrderGuideViewState()
}
