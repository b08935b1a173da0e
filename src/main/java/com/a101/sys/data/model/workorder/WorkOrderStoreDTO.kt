/*
 * Gson-mapped JSON record of one store's state in a work order, each property bound to the key
 * named in its SerializedName.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields let absent keys come through as null.
 */
data class WorkOrderStoreDTO(
    @SerializedName("isCompleted") val isCompleted: Boolean?,
    @SerializedName("isRefused") val isRefused: Boolean?,
    @SerializedName("isStarted") val isStarted: Boolean?,
    @SerializedName("storeCode") val storeCode: String?,
    @SerializedName("storeName") val storeName: String?,
    @SerializedName("status") val status: Int?
)
