/*
 * One store's active flag as listed in Payload.result; both fields are nullable.
 */
package com.a101.sys.data.model.additionalprocess

data class Result(
    val isActive: Boolean?,
    val storeCode: String?
)
