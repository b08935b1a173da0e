/*
 * Adds an optional list of Data items to the BaseResponse fields.
 */
package com.a101.sys.data.model.acceptgood

import com.a101.sys.data.model.base.BaseResponse

data class PaymentCheckResponse(
    val payload: List<Data>? = null
) : BaseResponse()
