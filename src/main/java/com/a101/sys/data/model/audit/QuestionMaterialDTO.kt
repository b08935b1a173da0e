package com.a101.sys.data.model.audit

import r8.b_2

/**
 * productCode is a non-null Int; unitPrice has no b_2 key and defaults to null.
 */
data class QuestionMaterialDTO(
    @b_2("productCode") val productCode : Int,
    @b_2("productName") val productName : String?,
    val unitPrice : Int? = null
)
