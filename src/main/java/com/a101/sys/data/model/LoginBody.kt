/*
 * Login payload for Gson in which uuid and phone are required and the rest are nullable.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("TCLastFour")
    val tcLastFour: String?,
    @SerializedName("mobileDeviceId")
    val mobileDeviceId: String?,
)
