/*
 * Holds one store's energy-consumption record as parsed by Gson. Each property is bound to its
 * JSON key by @SerializedName, so renaming a property does not change parsing. Every field is
 * nullable, so a key missing from the JSON leaves that field null.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

/**
 * Dates and meter reads stay raw strings, and no format is checked here.
 */
data class StoreEnergyMonitoringReportPayload(
    @SerializedName("consumptionDayCount")
    val consumptionDayCount: Int?,
    @SerializedName("consumptionKW")
    val consumptionKW: Double?,
    @SerializedName("consumptionTL")
    val consumptionTL: Double?,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("firstRead")
    val firstRead: String?,
    @SerializedName("invoiceId")
    val invoiceId: String?,
    @SerializedName("lastRead")
    val lastRead: String?,
    @SerializedName("processName")
    val processName: String?,
    @SerializedName("storeCode")
    val storeCode: String?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("updatedDate")
    val updatedDate: String?,
    @SerializedName("dailyconsumptionKW")
    val dailyconsumptionKW : Double?,
    @SerializedName("consumptionM2KW")
    val consumptionM2KW : Double?
)
