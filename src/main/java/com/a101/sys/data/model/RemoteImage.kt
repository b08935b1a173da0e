/*
 * Gson maps the JSON keys original, optimise and thumbnail onto three nullable image URL strings.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class RemoteImage(
    @SerializedName("original")
    val originalUrl: String?,

    @SerializedName("optimise")
    val optimisedUrl: String?,

    @SerializedName("thumbnail")
    val thumbnailUrl: String?,
)
