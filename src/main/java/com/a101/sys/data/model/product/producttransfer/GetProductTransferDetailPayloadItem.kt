/*
 * One line of a transfer detail list, read by Gson through the @SerializedName keys.
 */
package com.a101.sys.data.model.product.producttransfer

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and Gson
 * leaves an absent key as null.
 */
data class GetProductTransferDetailPayloadItem(
    @SerializedName("productCode")
    val productCode: Long? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("quantity")
    val quantity: Double? = null,
    @SerializedName("barcode")
    val barcode: Long? = null,
    @SerializedName("unitOfMeasure")
    val unitOfMeasure: String? = null,
    @SerializedName("isAstrasProduct")
    val isAstrasProduct: Boolean? = null
)
