package com.a101.sys.data.model.bstracking.getformwithsurvey

import r8.b_2

/**
 * Unlike GetFormCategoriesResponse, this does not extend BaseResponse; its status fields are
 * declared here and may all be null.
 */
data class GetFormWithSurveyResponse(
    @b_2("payload")
    val payload: GetFormWithSurveyPayload? = null,

    @b_2("processStatus")
    val processStatus: String? = null,

    @b_2("friendlyMessage")
    val friendlyMessage: String? = null,

    @b_2("serverTime")
    val serverTime: Long? = null
)
