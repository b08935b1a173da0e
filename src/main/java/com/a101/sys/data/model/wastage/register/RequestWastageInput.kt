/*
 * One wastage line to register, with every field, including amount, kept as a String.
 */
package com.a101.sys.data.model.wastage.register

data class RequestWastageInput(
    val amount: String,
    val description: String,
    val item: String,
    val measurementUnit: String,
    val productCode: String,
    val wastageReasonCode: String
)
