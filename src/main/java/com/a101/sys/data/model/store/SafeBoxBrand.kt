/*
 * Gson maps the JSON keys "value" (required) and "text" (nullable) onto this pair.
 */
package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

data class SafeBoxBrand(
    @SerializedName("value") val value: String,
    @SerializedName("text") val text: String?
)
