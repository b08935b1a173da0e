/*
 * Describes one visit plan entry as Gson reads it from JSON, with each annotation naming the key
 * that fills its property.
 */
package com.a101.sys.data.model.visitation

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves null there; status and
 * visitPlanType arrive as Int codes.
 */
data class VisitPlanGetByStorePayload(
    @SerializedName("creatorUserName")
    val creatorUserName: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("formName")
    val formName: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("regionCode")
    val regionCode: String?,
    @SerializedName("regionName")
    val regionName: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("storeCode")
    val storeCode: String?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("visitPlanType")
    val visitPlanType: Int?
)
