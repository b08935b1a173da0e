/*
 * Platform timeout settings in milliseconds; SerializedName maps the JSON keys spelled TimeOut
 * onto the Timeout property names.
 */
package com.a101.sys.data.model.init

import com.google.gson.annotations.SerializedName

data class PlatformSettingsDTO(
    @SerializedName("jwtTimeOutInMs") val jwtTimeoutInMs: Int,
    @SerializedName("otpTimeOutInMs") val otpTimeoutInMs: Int
)
