package com.a101.sys.data.model.storereports

/**
 * Anlık Ciro Raporu veri modeli.
 * */
data class StoreInstantTurnoverReportPayload(
    val safesTotalTurnover: String?,
    val totalTransactionCount: String?,
    val customerChangeRate: String?,
    val changeRate: String?,
    val storeInstantSafeTurnover: List<StoreInstantSafeTurnover>? = null
)
