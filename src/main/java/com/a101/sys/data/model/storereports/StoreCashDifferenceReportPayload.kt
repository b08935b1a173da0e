package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * Several properties are named differently from their keys: differenceCash reads
 * "differenceCashv2", totalCash reads "totalCashv2", and differenceCashSapCashv2 reads
 * "differenceSapCashv2".
 */
data class StoreCashDifferenceReportPayload(
    @b_2("date")
    val date: String?,
    @b_2("differenceCashv2")
    val differenceCash: String?,
    @b_2("differenceQuestionableCashv2")
    val differenceQuestionableCash: String?,
    @b_2("questionableCashv2")
    val questionableCash: String?,
    @b_2("regionCode")
    val regionCode: String?,
    @b_2("regionName")
    val regionName: String?,
    @b_2("storeCode")
    val storeCode: String?,
    @b_2("storeName")
    val storeName: String?,
    @b_2("totalCashv2")
    val totalCash: String?,
    @b_2("totalDayCashv2")
    val totalDayCash: String?,
    @b_2("totalSapCashv2")
    val totalSapCashv2: String?,
    @b_2("differenceSapCashv2")
    val differenceCashSapCashv2: String?,
)
