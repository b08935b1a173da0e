package com.a101.sys.domain.usecase.bstracking

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.google.gson.Gson

/**
 * Malformed JSON makes Gson throw, and nothing here catches it.
 */
fun toBsTrackingResponse(data: String): BSTrackingQuestionsResponse {
    val response = Gson().fromJson(data, BSTrackingQuestionsResponse::class.java)
    return response
}
