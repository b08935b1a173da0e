/*
 * Extends the base response with a single nullable string payload.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.base.BaseResponse

data class ReportResponse(
    val payload:String?
):BaseResponse()
