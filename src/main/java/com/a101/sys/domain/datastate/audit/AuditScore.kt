/*
 * Audit score record; date may be null, isOngoing defaults to false.
 */
package com.a101.sys.domain.datastate.audit

data class AuditScore(
    val id: Int,
    val score: Double,
    val date: String?,
    val isOngoing: Boolean = false
)
