/*
 * Wraps the form-with-survey result: a nullable page payload plus a process status, a message and
 * a server time, each matched to its JSON key by Gson.
 */
package com.a101.sys.data.model.bstracking.getformwithsurvey

import com.google.gson.annotations.SerializedName

data class GetFormWithSurveyResponse(
    @SerializedName("payload")
    val payload: GetFormWithSurveyPayload? = null,

    @SerializedName("processStatus")
    val processStatus: String? = null,

    @SerializedName("friendlyMessage")
    val friendlyMessage: String? = null,

    @SerializedName("serverTime")
    val serverTime: Long? = null
)
