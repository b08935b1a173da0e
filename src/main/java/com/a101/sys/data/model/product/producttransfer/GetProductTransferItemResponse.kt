/*
 * Holds one product entry of a transfer reply, filled by Gson from JSON keys with the same names.
 */
package com.a101.sys.data.model.product.producttransfer

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
data class GetProductTransferItemResponse(
        @SerializedName(value = "productCode")
        val productCode: Long? = null,

        @SerializedName(value = "productName")
        val productName: String? = null,

        @SerializedName(value = "unit")
        val unit: String? = null,

        @SerializedName(value = "stock")
        val stock: Double? = null,

        @SerializedName(value = "barcode")
        val barcode: Long? = null,

        @SerializedName(value = "imageLink")
        val imageLink: String? = null
)
