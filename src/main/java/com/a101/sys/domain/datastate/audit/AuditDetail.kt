/*
 * Audit header fields; organization name and date stay null unless given.
 */
package com.a101.sys.domain.datastate.audit

data class AuditDetail(
    val auditType: String = "",
    val organizationTitle: String = "",
    val organizationName: String? = null,
    val date: String? = null,
)
