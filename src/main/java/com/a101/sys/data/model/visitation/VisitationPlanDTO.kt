package com.a101.sys.data.model.visitation

import r8.b_2

/**
 * The JSON key creatorUserName maps to visitor and status maps to formStatus. Only the region
 * fields may be null, and dates stay unparsed strings.
 */
data class VisitationPlanDTO(
    @b_2("id")
    val id: String,
    @b_2("startDate")
    val startDate: String,
    @b_2("endDate")
    val endDate: String,
    @b_2("creatorUserName")
    val visitor: String,
    @b_2("storeCode")
    val storeCode: String,
    @b_2("storeName")
    val storeName: String,
    @b_2("regionCode")
    val regionCode: String?,
    @b_2("regionName")
    val regionName: String?,
    @b_2("visitPlanType")
    val visitationPlanType: Int,
    @b_2("formName")
    val formName: String,
    @b_2("status")
    val formStatus: Int
    )
