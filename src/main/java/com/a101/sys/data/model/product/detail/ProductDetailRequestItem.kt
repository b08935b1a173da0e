/*
 * One lookup entry; both fields default to null and serialize under the capitalized keys
 * BarcodeProductCode and Type.
 */
package com.a101.sys.data.model.product.detail

import com.google.gson.annotations.SerializedName

data class ProductDetailRequestItem(
    @SerializedName("BarcodeProductCode")
    val barcodeProductCode: String? = null,
    @SerializedName("Type")
    val type: String? = null
)
