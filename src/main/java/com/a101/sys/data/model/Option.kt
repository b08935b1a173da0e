/*
 * A JSON option carrying an image, an integer type and a string value.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("image") val image: Image?,
    @SerializedName("type") val type: Int?,
    @SerializedName("value") val value: String?
)
