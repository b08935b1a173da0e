/*
 * Gson response wrapping a NotificationPayload, with a second optional hasNextPage read from the
 * top level of the JSON.
 */
package com.a101.sys.data.local.entity

import com.a101.sys.data.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class NotificationResponse (
    @SerializedName("payload")
    val payload: NotificationPayload? = null,

    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = null
): BaseResponse()
