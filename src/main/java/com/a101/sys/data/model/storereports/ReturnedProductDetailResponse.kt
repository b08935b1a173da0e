package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.base.BaseResponse
import json.JsonKey

/**
 * The payload defaults to null, so callers must handle its absence.
 */
data class ReturnedProductDetailResponse(
    @JsonKey("payload") val payload: StoreReturnReportPayload? = null
) : BaseResponse()
