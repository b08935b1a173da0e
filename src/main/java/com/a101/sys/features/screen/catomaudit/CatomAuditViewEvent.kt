/*
 * Sealed event type for the audit screen; its only case carries a pageId and a formTitle.
 */
package com.a101.sys.features.screen.catomaudit

import com.a101.sys.domain.viewstate.IViewEvent

sealed class CatomAuditViewEvent : IViewEvent {

    class NavigateToDetail(val pageId: String, val formTitle: String) : CatomAuditViewEvent()

}
