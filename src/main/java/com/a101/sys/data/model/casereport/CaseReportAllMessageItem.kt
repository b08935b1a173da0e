/*
 * Gson maps each JSON key to the property of the same name; every field except the Boolean
 * isAllRead is nullable and needs null checks.
 */
package com.a101.sys.data.model.casereport

import com.google.gson.annotations.SerializedName

data class CaseReportAllMessageItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("imageUrls")
    val imageUrls: List<String>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("isAllRead")
    val isAllRead: Boolean
)
