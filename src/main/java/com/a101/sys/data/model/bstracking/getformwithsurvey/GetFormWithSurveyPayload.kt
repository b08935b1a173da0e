package com.a101.sys.data.model.bstracking.getformwithsurvey

import r8.b_2

/**
 * Every field defaults to null, so a missing items list or paging flag stays null, not empty or
 * false.
 */
data class GetFormWithSurveyPayload(
    @b_2("items")
    val items: List<GetFormWithSurveyVisitItem>? = null,

    @b_2("pageIndex")
    val pageIndex: Int? = null,

    @b_2("totalPages")
    val totalPages: Int? = null,

    @b_2("totalCount")
    val totalCount: Int? = null,

    @b_2("totalAuditScore")
    val totalAuditScore: Int? = null,

    @b_2("hasPreviousPage")
    val hasPreviousPage: Boolean? = null,

    @b_2("hasNextPage")
    val hasNextPage: Boolean? = null

)
