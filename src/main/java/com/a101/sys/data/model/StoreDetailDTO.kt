/*
 * Holds one store's detail record as Gson decodes it from JSON, with its county, region, managers
 * and staff list as nested objects. Each property with @SerializedName is read from the key given
 * there. The three properties without it, auditCheck, auditPoint and isFavorite, are read from
 * keys spelled exactly like their own names.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key coordinateX fills latitude and coordinateY fills longitude. Not every parameter has
 * a default, so no no-arg constructor exists. Unless a custom creator is registered, Gson then
 * allocates the object without running the constructor. In that case the = null defaults are not
 * applied, and a missing key leaves even a non-null property such as typeName holding null.
 */
data class StoreDetailDTO (
    @SerializedName("id") val id: String,
    @SerializedName("code") val storeCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("coordinateX")  val latitude: Double,
    @SerializedName("coordinateY") val longitude: Double,
    @SerializedName("status") val status: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("printerIp") val printerIP: String?,
    @SerializedName("closingDate") val closingDate: String?,
    @SerializedName("openingDate") val openingDate: String,
    @SerializedName("fullPerson")  val fullPersonId: String,
    @SerializedName("storeImage") val storeImageURL: String?,
    @SerializedName("isAuditActive") val isAuditActive: Boolean,
    @SerializedName("county") val county: StoreCountyDetailDTO,
    @SerializedName("region") val region: StoreRegionDetailDTO,
    @SerializedName("squareMeters") val squareMeters: Double? = null,
    @SerializedName("storeNetSquareMeters") val storeNetSquareMeters: Double? = null,
    @SerializedName("isMyStore") val isMyStore: Boolean? = null,
    @SerializedName("regionalManager") val regionalManager: StorePersonDTO,
    @SerializedName("salesManager") val salesManager: StorePersonDTO,
    @SerializedName("storePersons") val storeStaffList: List<StorePersonDTO>?,
    val auditCheck: Boolean?,
    val auditPoint: Double?,
    @SerializedName("storeManager") val storeManager: StorePersonDTO?,
    @SerializedName("storeManagerAssistant") val storeManagerAssistant: StorePersonDTO?,
    val isFavorite: Boolean?,
    @SerializedName("storeSegment") val storeSegment: String? = null
)
