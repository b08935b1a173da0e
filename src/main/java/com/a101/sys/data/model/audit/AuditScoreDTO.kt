package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

/**
 * Property date carries key auditDate; changeRate has no SerializedName key and no default.
 */
data class AuditScoreDTO(
    @SerializedName("id") val id : Int,
    @SerializedName("score") val score : Double,
    @SerializedName("points") val points : Double,
    @SerializedName("auditDate") val date : String,
    val changeRate : String
)
