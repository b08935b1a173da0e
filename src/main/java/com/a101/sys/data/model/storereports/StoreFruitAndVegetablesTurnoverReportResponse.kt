package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import json.JsonName

/**
 * Every field is nullable, so callers must handle a missing payload or status.
 */
data class StoreFruitAndVegetablesTurnoverReportResponse(
    @JsonName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @JsonName("payload")
    val payload: StoreFruitAndVegetablesTurnoverReportPayload?,
    @JsonName("processStatus")
    val processStatus: String?
)
