package com.a101.sys.data.model.storereports

import r8.Json

/**
 * Four properties are read from keys ending in v2 rather than their own names, so renaming a
 * property must leave its annotation key alone.
 */
data class StoreLoomisReportPayload(
    @field:Json("date")
    val date: String?,
    @field:Json("differenceLoomisAndStore")
    val differenceLoomisAndStore: Int?,
    @field:Json("differenceLoomisAndYesterdayv2")
    val differenceLoomisAndYesterday: String?,
    @field:Json("loomisCashv2")
    val loomisCash: String?,
    @field:Json("regionCode")
    val regionCode: String?,
    @field:Json("regionName")
    val regionName: String?,
    @field:Json("sentCashv2")
    val sentCash: String?,
    @field:Json("storeCode")
    val storeCode: String?,
    @field:Json("storeName")
    val storeName: String?,
    @field:Json("yesterdayCashv2")
    val yesterdayCash: String?
)
