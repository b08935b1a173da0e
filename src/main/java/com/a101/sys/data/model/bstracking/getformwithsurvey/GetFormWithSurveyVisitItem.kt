/*
 * Models one visit entry within a page: the form and assignment it belongs to, its title, score
 * and note, the person and role behind it, and when it took place.
 */
package com.a101.sys.data.model.bstracking.getformwithsurvey

import com.google.gson.annotations.SerializedName

/**
 * Date and hour arrive as separate strings that are kept as they are, and the score is a nullable
 * integer, so any of these may be absent.
 */
data class GetFormWithSurveyVisitItem(
    @SerializedName("formId")
    val formId: String? = null,

    @SerializedName("assignmentId")
    val assignmentId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("visitPoint")
    val visitPoint: Int? = null,

    @SerializedName("visitNote")
    val visitNote: String? = null,

    @SerializedName("visiter")
    val visiter: String? = null,

    @SerializedName("role")
    val role: String? = null,

    @SerializedName("roleCode")
    val roleCode: String? = null,

    @SerializedName("visitDate")
    val visitDate: String? = null,

    @SerializedName("visitHour")
    val visitHour: String? = null
)
