/*
 * Zero-stock count reply that adds, to the BaseResponse fields, a payload holding one nullable
 * count.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.base.BaseResponse

data class StoreZeroStockCount(
    val payload: Payload?,
) : BaseResponse() {
    data class Payload(val count: Int?)
}
