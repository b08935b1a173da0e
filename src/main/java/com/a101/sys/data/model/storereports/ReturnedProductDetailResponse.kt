/*
 * Wraps the returned-product report reply, adding a nullable payload to BaseResponse's shared
 * fields.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ReturnedProductDetailResponse(
    @SerializedName("payload") val payload: StoreReturnReportPayload? = null
) : BaseResponse()
