/*
 * Holds one store's daily cash-difference report row, keeping every value, amounts included, as a
 * non-null String.
 */
package com.a101.sys.data.model.storereports

/**
 * Its properties carry the same names as StoreCashDifferenceReportPayload's, without that class's
 * nullability.
 */
data class StoreCashDifferenceReportDTO(
    val date: String,
    val differenceCash: String,
    val differenceQuestionableCash: String,
    val questionableCash: String,
    val regionCode: String,
    val regionName: String,
    val storeCode: String,
    val storeName: String,
    val totalCash: String,
    val totalDayCash: String,
    val totalSapCashv2: String,
    val differenceCashSapCashv2: String,
)
