/*
 * Carries one store energy consumption record tied to an invoiceId, with consumption figures as
 * doubles and the read and date fields as plain strings.
 */
package com.a101.sys.data.model.storereports

/**
 * There are no SerializedName annotations, so Gson would use the property names as JSON keys,
 * including the lowercase dailyconsumptionKW.
 */
data class StoreEnergyMonitoringReportDTO(
    val consumptionDayCount: Int,
    val consumptionKW: Double,
    val consumptionTL: Double,
    val dailyconsumptionKW: Double,
    val consumptionM2KW: Double,
    val createdDate: String,
    val firstRead: String,
    val invoiceId: String,
    val lastRead: String,
    val processName: String,
    val storeCode: String,
    val storeName: String,
    val updatedDate: String
)
