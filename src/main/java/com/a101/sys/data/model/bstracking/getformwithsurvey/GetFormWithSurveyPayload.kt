/*
 * Models one page of visit items along with its paging metadata and an overall audit score.
 */
package com.a101.sys.data.model.bstracking.getformwithsurvey

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each field to the JSON key of the same name, and every field defaults to null, so a
 * key missing from the response leaves its value null.
 */
data class GetFormWithSurveyPayload(
    @SerializedName("items")
    val items: List<GetFormWithSurveyVisitItem>? = null,

    @SerializedName("pageIndex")
    val pageIndex: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("totalCount")
    val totalCount: Int? = null,

    @SerializedName("totalAuditScore")
    val totalAuditScore: Int? = null,

    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean? = null,

    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = null

)
