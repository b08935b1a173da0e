/*
 * Holds the list of product detail records carried in a detail response payload.
 */
package com.a101.sys.data.model.skt

data class GetSktProductDetailPayload(
    val products: List<SktProductDetailData>
)
