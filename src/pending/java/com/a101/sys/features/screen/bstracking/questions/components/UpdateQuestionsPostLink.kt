/*
 * Posts link data for a single question, pairing the view model's current store code with the
 * question id.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import com.a101.sys.data.model.bstracking.BSTrackingPostLinkDataRequest
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse

suspend fun BSTrackingQuestionBaseViewModel.postLinkDataForQuestion(question: BSTrackingQuestionsResponse.Payload) {
    // A null store code is sent as an empty string rather than skipping the request.
    bsTrackingPostLinkDataUseCase.bsTrackingPostLinkData(
        BSTrackingPostLinkDataRequest(
            3,
            currentState.storeCode.orEmpty(),
            question.id,
            null
        )
    )
}
