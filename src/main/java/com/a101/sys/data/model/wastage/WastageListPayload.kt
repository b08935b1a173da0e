/*
 * Wraps a nullable list of wastage records with a status string.
 */
package com.a101.sys.data.model.wastage

data class WastageListPayload(
    val data: List<WastageListData>? = null,
    val status: String? = null
)
