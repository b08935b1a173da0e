/*
 * One store type entry, read by Gson from the JSON keys value, text and description.
 */
package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

data class StoreType(
    @SerializedName(value = "value") val value: Int,
    @SerializedName(value = "text") val text: String?,
    @SerializedName(value = "description") val description: String?
)
