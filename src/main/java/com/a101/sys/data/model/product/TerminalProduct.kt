/*
 * One store code and product code pair, both non-null, serialized as storeCode and productCode.
 */
package com.a101.sys.data.model.product

import com.google.gson.annotations.SerializedName

data class TerminalProduct(
    @SerializedName("storeCode")
    val storeCode: String,
    @SerializedName("productCode")
    val productCode: String
)
