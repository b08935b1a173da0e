/*
 * Has the same shape as SafeBoxBrand: Gson maps a required "value" and a nullable "text".
 */
package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

data class StoreSegment(
    @SerializedName("value") val value: String,
    @SerializedName("text") val text: String?
)
