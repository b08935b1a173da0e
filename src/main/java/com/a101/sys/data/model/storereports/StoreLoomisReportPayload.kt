/*
 * Gson target for one entry of the StoreLoomisReportResponse list, with every field nullable so a
 * JSON key that is absent leaves null.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StoreLoomisReportPayload(
    @field:SerializedName("date")
    val date: String?,
    @field:SerializedName("differenceLoomisAndStore")
    val differenceLoomisAndStore: Int?,
    @field:SerializedName("differenceLoomisAndYesterdayv2")
    val differenceLoomisAndYesterday: String?,
    @field:SerializedName("loomisCashv2")
    val loomisCash: String?,
    @field:SerializedName("regionCode")
    val regionCode: String?,
    @field:SerializedName("regionName")
    val regionName: String?,
    @field:SerializedName("sentCashv2")
    val sentCash: String?,
    @field:SerializedName("storeCode")
    val storeCode: String?,
    @field:SerializedName("storeName")
    val storeName: String?,
    @field:SerializedName("yesterdayCashv2")
    val yesterdayCash: String?
)
