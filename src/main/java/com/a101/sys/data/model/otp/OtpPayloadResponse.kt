/*
 * Parcelable token payload: Gson fills accessToken from "access_token" and access_Token from
 * "accessToken", so either key spelling is kept.
 */
package com.a101.sys.data.model.otp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpPayloadResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("accessToken")
    val access_Token: String?
): Parcelable
