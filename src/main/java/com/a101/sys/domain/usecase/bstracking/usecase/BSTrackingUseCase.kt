package com.a101.sys.domain.usecase.bstracking.usecase

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.google.gson.Gson

/**
 * Malformed JSON throws from Gson; a null parse result throws NullPointerException at !! instead
 * of returning null.
 */
fun toBsTrackingResponse(data: String): BSTrackingQuestionsResponse {
    return Gson().fromJson(data, BSTrackingQuestionsResponse::class.java)!!
}
