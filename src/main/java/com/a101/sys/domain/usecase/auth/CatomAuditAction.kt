/*
 * CatomAudit start actions (general, store and field) as sealed Action singletons.
 */
package com.a101.sys.domain.usecase.auth

sealed class CatomAuditAction: Action {
    object CatomAuditStart: CatomAuditAction()
    object CatomAuditStartStore: CatomAuditAction()
    object CatomAuditStartField: CatomAuditAction()
}
