/*
 * Gson page of notifications that maps the JSON key list to items, alongside an optional
 * hasNextPage flag.
 */
package com.a101.sys.data.local.entity

import com.a101.sys.data.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class NotificationPayload(
    @SerializedName("list")
    val items: List<NotificationEntity>,

    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = null,
) :BaseResponse()
