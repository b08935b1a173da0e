/*
 * Non-null holder of the same fields as StoreLoomisReportPayload; only differenceLoomisAndStore is
 * numeric, all others are strings.
 */
package com.a101.sys.data.model.storereports

data class StoreLoomisReportDTO(
    val date: String,
    val differenceLoomisAndStore: Int,
    val differenceLoomisAndYesterday: String,
    val loomisCash: String,
    val regionCode: String,
    val regionName: String,
    val sentCash: String,
    val storeCode: String,
    val storeName: String,
    val yesterdayCash: String
)
