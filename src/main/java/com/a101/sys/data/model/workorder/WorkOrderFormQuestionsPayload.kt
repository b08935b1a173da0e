/*
 * Gson maps one form question's JSON keys to these fields, and any absent key leaves its field
 * null.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

data class WorkOrderFormQuestionsPayload(
    @SerializedName("id") val id: Int?,
    @SerializedName("isDescRequired") val isDescRequired: Boolean?,
    @SerializedName("title") val title: String?
)
