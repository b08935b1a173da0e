/*
 * Gson maps one form type's JSON id and title here, and either may be null.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

data class WorkOrderFormTypesPayload(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?
)
