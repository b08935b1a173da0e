package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

/**
 * Mağaza anlık kasa cirosu.
 * */
data class StoreInstantSafeTurnover(
    @SerializedName("date")
    val date: String?,
    @SerializedName("dateNow")
    val dateNow: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("isToday")
    val isToday: Boolean?,
    @SerializedName("lastTransactionDate")
    val lastTransactionDate: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("storeCode")
    val storeCode: String?,
    @SerializedName("total")
    val total: String?,
    @SerializedName("transactionCount")
    val transactionCount: String?,
    val safebox: String?
)
