/*
 * Gson-mapped reply for the current user, made Parcelable by Parcelize.
 */
package com.a101.sys.data.model.user

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.google.gson.annotations.SerializedName

@Suppress("PLUGIN_IS_NOT_ENABLED")
@SuppressLint("ParcelCreator")
@Parcelize
data class UserMeResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: @RawValue Any?,
    @SerializedName("payload") val payload: UserMeResponseDTO?,
    @SerializedName("processStatus") val processStatus: String?
) : Parcelable
