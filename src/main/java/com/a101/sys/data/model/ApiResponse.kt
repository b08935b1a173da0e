/*
 * A pair of non-null status and message fields with no SerializedName annotations.
 */
package com.a101.sys.data.model

data class ApiResponse(
    val status: String,
    val message: String
)
