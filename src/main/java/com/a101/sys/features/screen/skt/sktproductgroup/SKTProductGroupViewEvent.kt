/*
 * Closed set of view events for the product-group screen; the data classes carry a route string or
 * the chosen month payload, and the objects mark actions that take no arguments.
 */
package com.a101.sys.features.screen.skt.sktproductgroup

import com.a101.sys.data.model.skt.SktMonthListPayload
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface SKTProductGroupViewEvent: IViewEvent {
    data class Navigate(val route: String): SKTProductGroupViewEvent
    object NavigateBack: SKTProductGroupViewEvent
    object SelectStore: SKTProductGroupViewEvent
    data class SelectMonth(val item: SktMonthListPayload): SKTProductGroupViewEvent


}
