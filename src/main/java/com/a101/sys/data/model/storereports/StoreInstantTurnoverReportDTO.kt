package com.a101.sys.data.model.storereports

/**
 * Mağaza anlık ciro raporu DTO.
 * */
data class StoreInstantTurnoverReportDTO(
    val safesTotalTurnover: String,
    val totalTransactionCount: String?,
    val customerChangeRate: String?,
    val changeRate: String?,
    val storeInstantSafeTurnover: List<StoreInstantSafeTurnover>? = null
)
