/*
 * Extends BaseResponse with a payload of unspecified type that may be null.
 */
package com.a101.sys.data.model.visitation

import com.a101.sys.data.model.base.BaseResponse

data class ReviseResponse(
    val payload: Any?
) : BaseResponse()
