/*
 * Lists the BtsAudit actions as singleton Action subtypes, so a when over BtsAuditAction can cover
 * all five.
 */
package com.a101.sys.domain.usecase.auth

sealed class BtsAuditAction: Action {
    object BtsAuditStart: BtsAuditAction()
    object BtsAuditHistory: BtsAuditAction()
    object BtsAuditStartMaintenance: BtsAuditAction()
    object BtsAuditStartSuseUbuntu: BtsAuditAction()
    object BtsAuditStartVisit: BtsAuditAction()
}
