package com.a101.sys.data.model.audit

import r8.b_2

/**
 * Property date carries key auditDate; changeRate has no b_2 key and no default.
 */
data class AuditScoreDTO(
    @b_2("id") val id : Int,
    @b_2("score") val score : Double,
    @b_2("points") val points : Double,
    @b_2("auditDate") val date : String,
    val changeRate : String
)
