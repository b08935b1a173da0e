package com.a101.sys.data.model.storereports

import json.JsonName

/**
 * Mağaza anlık kasa cirosu.
 * */
data class StoreInstantSafeTurnover(
    @JsonName("date")
    val date: String?,
    @JsonName("dateNow")
    val dateNow: String?,
    @JsonName("description")
    val description: String?,
    @JsonName("isToday")
    val isToday: Boolean?,
    @JsonName("lastTransactionDate")
    val lastTransactionDate: String?,
    @JsonName("region")
    val region: String?,
    @JsonName("storeCode")
    val storeCode: String?,
    @JsonName("total")
    val total: String?,
    @JsonName("transactionCount")
    val transactionCount: String?,
    val safebox: String?
)
