/*
 * Posts a link-data request for a clicked question, turning the link name into a numeric link type
 * and sending no value text.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import com.a101.sys.data.model.bstracking.BSTrackingPostLinkDataRequest

class BSTrackingQuestionBaseViewModelOnClickLinkPost constructor(
    private val linkType: String,
    private val model: BSTrackingQuestionBaseViewModel,
    private val questionId: String
) {

    suspend operator fun invoke() {
        // Matching is case-sensitive, so an unknown name such as "audit" yields -1, which is still
        // posted.
        val bstLinkType = when (linkType) {
            "Workorder" -> 0
            "Wastage" -> 2
            "Audit" -> 1
            "TagCheck" -> 30
            else -> -1
        }
        model.bsTrackingPostLinkDataUseCase.bsTrackingPostLinkData(
            BSTrackingPostLinkDataRequest(
                linkType = bstLinkType,
                storeCode = model.currentState.storeCode ?: "",
                questionID = questionId,
                valText = null
            )
        )
    }
}
