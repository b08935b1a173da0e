/*
 * Pairs a list of WastageReasonsData with a status string.
 */
package com.a101.sys.data.model.wastage

data class Payload(
    val data: List<WastageReasonsData>,
    val status: String,
)
