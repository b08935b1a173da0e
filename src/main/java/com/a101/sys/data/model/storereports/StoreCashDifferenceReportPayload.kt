/*
 * Describes one store's daily cash-difference row as Gson parses it from JSON, with every property
 * nullable so an absent key leaves it null.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

/**
 * Most amount keys end in v2 while the Kotlin property drops it; for example differenceCashv2
 * fills differenceCash, and differenceSapCashv2 fills differenceCashSapCashv2.
 */
data class StoreCashDifferenceReportPayload(
    @SerializedName("date")
    val date: String?,
    @SerializedName("differenceCashv2")
    val differenceCash: String?,
    @SerializedName("differenceQuestionableCashv2")
    val differenceQuestionableCash: String?,
    @SerializedName("questionableCashv2")
    val questionableCash: String?,
    @SerializedName("regionCode")
    val regionCode: String?,
    @SerializedName("regionName")
    val regionName: String?,
    @SerializedName("storeCode")
    val storeCode: String?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("totalCashv2")
    val totalCash: String?,
    @SerializedName("totalDayCashv2")
    val totalDayCash: String?,
    @SerializedName("totalSapCashv2")
    val totalSapCashv2: String?,
    @SerializedName("differenceSapCashv2")
    val differenceCashSapCashv2: String?,
)
