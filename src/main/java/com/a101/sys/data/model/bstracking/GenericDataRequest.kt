/*
 * Pairs a required query identifier with an optional assignment identifier.
 */
package com.a101.sys.data.model.bstracking

data class GenericDataRequest(
    val dynamicQueryId: String,
    val assignmentId: String?
)
