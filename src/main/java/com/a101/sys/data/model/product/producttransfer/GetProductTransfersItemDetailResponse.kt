/*
 * One product line of a transfer detail, tagged with its productTransferId; unlike
 * GetProductTransferItemResponse it carries quantity and unitOfMeasure instead of stock and unit,
 * and all six fields default to null.
 */
package com.a101.sys.data.model.product.producttransfer

import com.google.gson.annotations.SerializedName

data class GetProductTransfersItemDetailResponse(
        @SerializedName(value = "productTransferId")
        val productTransferId: String? = null,

        @SerializedName(value = "productCode")
        val productCode: Long? = null,

        @SerializedName(value = "productName")
        val productName: String? = null,

        @SerializedName(value = "quantity")
        val quantity: Double? = null,

        @SerializedName(value = "barcode")
        val barcode: Long? = null,

        @SerializedName(value = "unitOfMeasure")
        val unitOfMeasure: String? = null
)
