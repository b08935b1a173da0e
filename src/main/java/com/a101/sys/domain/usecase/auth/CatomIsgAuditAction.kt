/*
 * CatomIsgAudit start actions (general, store and warehouse) as sealed Action singletons.
 */
package com.a101.sys.domain.usecase.auth

sealed class CatomIsgAuditAction: Action {
    object CatomIsgAuditStart: CatomIsgAuditAction()
    object CatomIsgAuditStartStore: CatomIsgAuditAction()
    object CatomIsgAuditStartWarehouse: CatomIsgAuditAction()
}
