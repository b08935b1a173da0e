/*
 * One-shot navigation events for the product search screen: open a route, or go back.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct

import com.a101.sys.domain.viewstate.IViewEvent

interface SKTSearchProductViewEvent: IViewEvent {
    data class Navigate(val route: String): SKTSearchProductViewEvent

    object  NavigateBack: SKTSearchProductViewEvent
}
