/*
 * Holds one product detail record decoded by Gson, with each property bound to the JSON key named
 * in its SerializedName annotation. Every field has a default, so keys missing from the JSON leave
 * those defaults in place.
 */
package com.a101.sys.data.model.skt

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, which
 * lets Gson build the object and keep the defaults for absent keys. Only fresh, amountText and
 * sktDateText are var, so they alone can be reassigned after decoding; amountText and sktDateText
 * start as empty strings rather than null.
 */
data class SktProductDetailData(
    @field:SerializedName("storeCode") val storeCode: String? = null,
    @field:SerializedName("storeName") val storeName: String? = null,
    @field:SerializedName("productCode") val productCode: Long? = null,
    @field:SerializedName("productName") val productName: String? = null,
    @field:SerializedName("barcode") val barcode: Long? = null,
    @field:SerializedName("qualification") val qualification: String? = null,
    @field:SerializedName("removalDays") val removalDays: Int? = null,
    @field:SerializedName("skt") val skt: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("productCount") val productCount: Int? = null,
    @field:SerializedName("alert") val alert: Boolean? = null,
    @field:SerializedName("alertCount") val alertCount: Int? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("amount") val amount: Double? = null,
    @field:SerializedName("remainingDays") val remainingDays: Int? = null,
    @field:SerializedName("imageLink") val imageLink: String? = null,
    @field:SerializedName("alertDays") val alertDays: Int? = null,
    @field:SerializedName("addedDaysAgo") val addedDaysAgo: Int? = null,
    @field:SerializedName("addedByUser") val addedByUser: String? = null,
    @field:SerializedName("fresh") var fresh: Boolean? = null,
    @field:SerializedName("amountText") var amountText: String = "",
    @field:SerializedName("sktDateText") var sktDateText: String = ""
)
