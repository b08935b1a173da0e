/*
 * Defines the event that asks the screen to open a form's detail view.
 */
package com.a101.sys.features.screen.btsaudit

import com.a101.sys.domain.viewstate.IViewEvent

sealed class BtsAuditViewEvent : IViewEvent {
    class NavigateToDetail(val formId: String, val formTitle: String) : BtsAuditViewEvent()
}
