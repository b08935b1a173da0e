/*
 * Wraps one SktProductDetailData payload together with status, message and server-time fields.
 */
package com.a101.sys.data.model.skt

data class SktProductDetailResponse(
    val friendlyMessage: Any,
    val payload: SktProductDetailData,
    val processStatus: String,
    val serverTime: Int
)
