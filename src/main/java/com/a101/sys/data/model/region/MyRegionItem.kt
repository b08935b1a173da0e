/*
 * One region entry as parsed, where Gson maps each JSON key to a nullable field.
 */
package com.a101.sys.data.model.region

import com.google.gson.annotations.SerializedName

data class MyRegionItem(
    @SerializedName("code") val code: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
