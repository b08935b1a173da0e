/*
 * Response envelope carrying an item payload, status and server time, with friendlyMessage left
 * untyped as Any.
 */
package com.a101.sys.data.model.product.univeler

import java.io.Serializable

data class UnileverItemsResponse(
    val friendlyMessage: Any,
    val payload: UnileverItemsPayload,
    val processStatus: String,
    val serverTime: Int
) : Serializable
