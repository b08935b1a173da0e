/*
 * The work orders screen can emit these one-off events: show or hide a message, two access
 * failures, and navigation to a detail by id.
 */
package com.a101.sys.features.screen.workorders

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface WorkOrdersViewEvent: IViewEvent {
    object ShowMessage: WorkOrdersViewEvent
    object HideMessage: WorkOrdersViewEvent
    object Unauthorized: WorkOrdersViewEvent
    object Forbidden: WorkOrdersViewEvent
    class NavigateToDetail(val id: String): WorkOrdersViewEvent
}
