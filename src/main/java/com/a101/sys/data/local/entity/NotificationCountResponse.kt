/*
 * Gson response body carrying an optional integer payload, which stays null when the JSON omits
 * it.
 */
package com.a101.sys.data.local.entity

import com.a101.sys.data.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class NotificationCountResponse (
    @SerializedName("payload")

    val payload: Int? = null
): BaseResponse()
