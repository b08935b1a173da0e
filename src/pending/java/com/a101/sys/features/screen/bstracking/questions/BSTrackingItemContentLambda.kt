/*
 * Renders one row of a lazy question list. Given an index, it shows the matching payload from
 * items under a 1-based question number and passes onTriggerEvent through, with clicks turned off.
 */
package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.screen.bstracking.questions.components.BSTrackingAnswerItemsRow

internal class BSTrackingItemContentLambda(
    private val items: List<BSTrackingQuestionsResponse.Payload>,
    private val onTriggerEvent: (BSTrackingQuestionsEvent) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Index must be within items or items[index] throws. The scope parameter is not used.
        BSTrackingAnswerItemsRow(
            questionNumber = "${index + 1}",
            question = items[index],
            onTriggerEvent = onTriggerEvent,
            isClickable = false
        )
    }

}
