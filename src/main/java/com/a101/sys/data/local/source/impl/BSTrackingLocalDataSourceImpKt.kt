/*
 * Serialises the payload list with Gson inside a BSTrackingQuestionsResponse whose other fields
 * are null.
 */
package com.a101.sys.data.local.source.impl

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.google.gson.Gson

fun List<BSTrackingQuestionsResponse.Payload>.modelToJson(): String {
    return Gson().toJson(
        BSTrackingQuestionsResponse(
            friendlyMessage = null,
            payload = this,
            formTime = null,
            processStatus = null,
            serverTime = null
        )
    )
}
