/*
 * Gson maps the whole banner response here: payload holds the BannerPayload list beside status,
 * message and server time, each nullable.
 */
package com.a101.sys.data.model.banner

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: List<BannerPayload>?,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("serverTime")
    val serverTime: Int?
)
