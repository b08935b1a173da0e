/*
 * Declares the one-shot events the audit start screen can emit, carrying the target page name.
 */
package com.a101.sys.features.screen.isgaudit.main

import com.a101.sys.domain.viewstate.IViewEvent

sealed class IsgAuditViewEvent : IViewEvent {
    class NavigateToDetail(val pageName: String) : IsgAuditViewEvent()
}
