package com.a101.sys.data.model.user

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import r8.b_2

@Suppress("PLUGIN_IS_NOT_ENABLED")
@SuppressLint("ParcelCreator")
@Parcelize
data class UserMeResponse(
    @b_2("friendlyMessage") val friendlyMessage: Any?,
    @b_2("payload") val payload: UserMeResponseDTO?,
    @b_2("processStatus") val processStatus: String?
) : Parcelable
