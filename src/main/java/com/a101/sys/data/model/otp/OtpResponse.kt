/*
 * Parcelable envelope for the one-time-code reply, wrapping the token payload with status fields.
 */
package com.a101.sys.data.model.otp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class OtpResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: @RawValue Any?,
    @SerializedName("payload")
    val payload: OtpPayloadResponse?,
    @SerializedName("processStatus")
    val processStatus: String?,
    val code: Int?
): Parcelable
