/*
 * BaseResponse whose payload is one raw string, defaulting to null.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.base.BaseResponse

data class SupersetReportResponse(
    val payload: String? = null
) : BaseResponse()
