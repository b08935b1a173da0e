/*
 * Events the audit screen can send; the only one opens a form's detail by its id and title.
 */
package com.a101.sys.features.screen.catomisgaudit

import com.a101.sys.domain.viewstate.IViewEvent

sealed class CatomIsgAuditViewEvent : IViewEvent {
    class NavigateToDetail(val formId: Int, val formTitle: String) : CatomIsgAuditViewEvent()
}
