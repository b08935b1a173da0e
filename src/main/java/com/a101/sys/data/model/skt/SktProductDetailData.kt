package com.a101.sys.data.model.skt

import r8.b_2

/**
 * Every property has a default, so an instance can be built with no arguments. Only fresh,
 * amountText and sktDateText can change after construction, and the two text fields start as an
 * empty string rather than null, so reading them needs no null check.
 */
data class SktProductDetailData(
    @field:b_2("storeCode") val storeCode: String? = null,
    @field:b_2("storeName") val storeName: String? = null,
    @field:b_2("productCode") val productCode: Long? = null,
    @field:b_2("productName") val productName: String? = null,
    @field:b_2("barcode") val barcode: Long? = null,
    @field:b_2("qualification") val qualification: String? = null,
    @field:b_2("removalDays") val removalDays: Int? = null,
    @field:b_2("skt") val skt: String? = null,
    @field:b_2("id") val id: String? = null,
    @field:b_2("productCount") val productCount: Int? = null,
    @field:b_2("alert") val alert: Boolean? = null,
    @field:b_2("alertCount") val alertCount: Int? = null,
    @field:b_2("name") val name: String? = null,
    @field:b_2("amount") val amount: Double? = null,
    @field:b_2("remainingDays") val remainingDays: Int? = null,
    @field:b_2("imageLink") val imageLink: String? = null,
    @field:b_2("alertDays") val alertDays: Int? = null,
    @field:b_2("addedDaysAgo") val addedDaysAgo: Int? = null,
    @field:b_2("addedByUser") val addedByUser: String? = null,
    @field:b_2("fresh") var fresh: Boolean? = null,
    @field:b_2("amountText") var amountText: String = "",
    @field:b_2("sktDateText") var sktDateText: String = ""
)
