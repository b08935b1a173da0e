/*
 * Immutable values matching NavigateToAudit's fields, in the same order.
 */
package com.a101.sys.features.screen.audit.storelist

data class NavToAuditArgs(
    val storeCode: String,
    val storeName: String,
    val auditId: Int,
    val hasOngoingAudit: Boolean
)
