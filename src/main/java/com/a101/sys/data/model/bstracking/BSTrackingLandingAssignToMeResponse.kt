/*
 * Response carrying a nullable string payload and a nullable process status.
 */
package com.a101.sys.data.model.bstracking

data class BSTrackingLandingAssignToMeResponse(
    val payload: String?,
    val processStatus: String?
)
