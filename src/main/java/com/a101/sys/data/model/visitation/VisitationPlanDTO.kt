/*
 * Gson-mapped visit plan record; several JSON keys differ from the property names, so the
 * SerializedName values must match the server fields.
 */
package com.a101.sys.data.model.visitation

import com.google.gson.annotations.SerializedName

data class VisitationPlanDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("creatorUserName")
    val visitor: String,
    @SerializedName("storeCode")
    val storeCode: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("regionCode")
    val regionCode: String?,
    @SerializedName("regionName")
    val regionName: String?,
    @SerializedName("visitPlanType")
    val visitationPlanType: Int,
    @SerializedName("formName")
    val formName: String,
    @SerializedName("status")
    val formStatus: Int
    )
