/*
 * Declares the closed set of audit screen events; only AddSelectedGalleryImage and ScrollToBottom
 * carry data, an image path and an Int position.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface AuditViewEvent : IViewEvent {

    data class AddSelectedGalleryImage(val imagePath: String) : AuditViewEvent
    object ExitAudit : AuditViewEvent
    object CompleteAudit : AuditViewEvent
    class ScrollToBottom(val position: Int) : AuditViewEvent
    object ShowModal : AuditViewEvent
    object Unauthorized : AuditViewEvent
    object Forbidden : AuditViewEvent
}
