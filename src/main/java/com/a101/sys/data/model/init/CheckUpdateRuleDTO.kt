/*
 * Gson fills an UpdateType and three nullable strings from the JSON keys named in each
 * SerializedName.
 */
package com.a101.sys.data.model.init

import com.google.gson.annotations.SerializedName

data class CheckUpdateRuleDTO(
    @SerializedName("updateType")
    val updateType: UpdateType,
    @SerializedName("storeUrl")
    val storeUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?
)
