/*
 * Immutable values matching NavigateToStoreAudit's fields, in the same order.
 */
package com.a101.sys.features.screen.audit.storelist

data class NavToStoreArgs(
    val storeCode: String,
    val storeName: String,
    val hasOngoingAudit: Boolean,
    val currentAuditId: Int
)
