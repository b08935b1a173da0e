/*
 * Gson fills this from each banner object in a response, matching the listed JSON keys; every
 * field is nullable, so an absent key leaves null.
 */
package com.a101.sys.data.model.banner

import com.google.gson.annotations.SerializedName

/**
 * Each key names the same property it maps to.
 */
data class BannerPayload(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isDeepLink")
    val isDeepLink: Boolean?,
    @SerializedName("mediaPath")
    val mediaPath: String?,
    @SerializedName("mediaType")
    val mediaType: Int?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
)
