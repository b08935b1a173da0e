/*
 * Maps a JSON object with three nullable image strings: optimise, original and thumbnail.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("optimise")
    val optimise: String?,
    @SerializedName("original")
    val original: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?
)
