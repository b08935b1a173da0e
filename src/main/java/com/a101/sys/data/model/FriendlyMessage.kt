package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

/**
 * The user-facing part of an API error: title, message and dialog buttons. Every field is nullable
 * because Gson leaves absent JSON keys null. statusCode is set by the app, not read from JSON.
 */
data class FriendlyMessage(
    @SerializedName("buttonNegative") val buttonNegative: String? = null,
    @SerializedName("buttonNeutral") val buttonNeutral: String? = null,
    @SerializedName("buttonPositive") val buttonPositive: String? = null,
    @SerializedName("cancelable") val cancelable: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("title") val title: String? = null,
    val statusCode: Int? = null,
    // True when the request failed because it was cancelled, so no dialog needs to be shown.
    val isHttpRequestCancelled: Boolean? = null
)
