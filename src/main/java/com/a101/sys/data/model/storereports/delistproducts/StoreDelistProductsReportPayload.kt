/*
 * Gson-mapped row of the store delist products report, giving a material, its code and its storage
 * condition.
 */
package com.a101.sys.data.model.storereports.delistproducts

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON stay null.
 */
data class StoreDelistProductsReportPayload(

    @SerializedName("material")
    val material: String? = null,

    @SerializedName("materialCode")
    val materialCode: String? = null,

    @SerializedName("storageCondition")
    val storageCondition: String? = null
)
