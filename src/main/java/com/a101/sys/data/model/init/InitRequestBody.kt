/*
 * Six text fields that Gson maps to the named JSON keys; all are required except mobileDeviceId,
 * which Gson omits by default when null.
 */
package com.a101.sys.data.model.init

import com.google.gson.annotations.SerializedName

data class InitRequestBody(
    @SerializedName("appId") val appId: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("model") val model: String,
    @SerializedName("serial") val serial: String,
    @SerializedName("fcmRegistrationId") val fcmRegistrationId: String,
    @SerializedName("mobileDeviceId") val mobileDeviceId: String?,
)
