/*
 * Gson reads the lowercase keys isonline and profileimageurl into camel-case properties; the image
 * URL may be null.
 */
package com.a101.sys.data.model.casereport

import com.google.gson.annotations.SerializedName

data class CaseChatUser(
    val userid: String,
    val username: String,
    @SerializedName("isonline")
    val isOnline: Boolean,
    @SerializedName("profileimageurl")
    val profileImageUrl: String?
)
