package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

/**
 * productCode is a non-null Int; unitPrice has no SerializedName key and defaults to null.
 */
data class QuestionMaterialDTO(
    @SerializedName("productCode") val productCode : Int,
    @SerializedName("productName") val productName : String?,
    val unitPrice : Int? = null
)
