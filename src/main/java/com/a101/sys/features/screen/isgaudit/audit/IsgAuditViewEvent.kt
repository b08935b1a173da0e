/*
 * Defines the closed set of audit screen events; addGalleryImage passes one of them to
 * IsgAuditViewModel.onTriggerEvent.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface IsgAuditViewEvent : IViewEvent {
    object ExitAudit : IsgAuditViewEvent
    object CompleteAudit : IsgAuditViewEvent

    object Unauthorized : IsgAuditViewEvent
    object Forbidden : IsgAuditViewEvent

    data class AddSelectedGalleryImage(val imagePath: String) : IsgAuditViewEvent

    object ShowModal : IsgAuditViewEvent

    object ScrollToTop: IsgAuditViewEvent
    /**
     * A plain class rather than a data class, so two events with the same position are not equal.
     */
    class ScrollToBottom(val position: Int): IsgAuditViewEvent
}
