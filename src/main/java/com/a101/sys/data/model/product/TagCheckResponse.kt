package com.a101.sys.data.model.product

import com.a101.sys.data.model.FriendlyMessage
import json.JsonKey

/**
 * Only payload is non-null, unlike processStatus and friendlyMessage.
 */
data class TagCheckResponse(
    @JsonKey("processStatus")
    val processStatus: String?,
    @JsonKey("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @JsonKey("payload")
    val payload: TagCheckPayload
)
