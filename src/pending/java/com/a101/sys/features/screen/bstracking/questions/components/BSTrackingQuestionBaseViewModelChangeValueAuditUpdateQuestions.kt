/*
 * Sends one question's entered value to the link-data use case with link type 1, using the store
 * code held in the view model's current state.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import com.a101.sys.data.model.bstracking.BSTrackingPostLinkDataRequest
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse

class BSTrackingQuestionBaseViewModelChangeValueAuditUpdateQuestions constructor(
    private val model: BSTrackingQuestionBaseViewModel,
    private val question: BSTrackingQuestionsResponse.Payload,
    private val value: String
) {

    suspend operator fun invoke() {
        // A missing store code or question id is sent as an empty string rather than stopping the
        // call; type 1 matches the "Audit" mapping in the click handler.
        model.bsTrackingPostLinkDataUseCase.bsTrackingPostLinkData(
            BSTrackingPostLinkDataRequest(
                linkType = 1,
                storeCode = model.currentState.storeCode ?: "",
                questionID = question.id ?: "",
                valText = value
            )
        )
    }
}
