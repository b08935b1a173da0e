package com.a101.sys.data.model.bstracking.getformwithsurvey

import r8.b_2

/**
 * visitDate and visitHour stay two unparsed strings; joining them, parsing them and handling null
 * fall to the caller.
 */
data class GetFormWithSurveyVisitItem(
    @b_2("formId")
    val formId: String? = null,

    @b_2("assignmentId")
    val assignmentId: String? = null,

    @b_2("title")
    val title: String? = null,

    @b_2("visitPoint")
    val visitPoint: Int? = null,

    @b_2("visitNote")
    val visitNote: String? = null,

    @b_2("visiter")
    val visiter: String? = null,

    @b_2("role")
    val role: String? = null,

    @b_2("roleCode")
    val roleCode: String? = null,

    @b_2("visitDate")
    val visitDate: String? = null,

    @b_2("visitHour")
    val visitHour: String? = null
)
