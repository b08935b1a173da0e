/*
 * A sealed set of view events: two carry a value, the rest are singletons, so a when over them can
 * be exhaustive.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface CatomAuditViewEvent : IViewEvent {
    /**
     * Not a data class, so two instances with equal positions compare unequal.
     */
    class ScrollToBottom(val position: Int) : CatomAuditViewEvent
    data class AddSelectedGalleryImage(val imagePath: String) : CatomAuditViewEvent
    object CompleteAudit : CatomAuditViewEvent
    object ScrollToTop : CatomAuditViewEvent
    object ShowModal : CatomAuditViewEvent
    object Unauthorized : CatomAuditViewEvent
    object Forbidden : CatomAuditViewEvent
    object ExitAudit : CatomAuditViewEvent
}
