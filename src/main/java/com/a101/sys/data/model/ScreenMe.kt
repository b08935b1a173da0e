/*
 * Gson maps a screen's id, value and nullable permission flag from JSON.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class ScreenMe(
    @SerializedName("id")
    val id: String?,

    @SerializedName("permission")
    val permission: Boolean?,

    @SerializedName("value")
    val value: String?,
)
