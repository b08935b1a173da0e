/*
 * Request body linking an assignment and question; only id may be null.
 */
package com.a101.sys.data.model.bstracking

data class BSTrackingPostLinkDataRequest(
    val linkType: Int,
    val assignmentId: String,
    val questionId: String,
    val id: String?
)
