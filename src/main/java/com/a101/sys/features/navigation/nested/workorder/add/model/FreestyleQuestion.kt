package com.a101.sys.features.navigation.nested.workorder.add.model

import android.net.Uri
import com.a101.sys.domain.datastate.addworkorder.QuestionType

/**
 * @param question The text value of the question.
 * @param selectedQuestionType The type of element the question will appear as.
 * @param image The image attached to the question.
 * @param selections Text values of the selectable options, keyed by id.
 * @param maxSelection How many options can be selected.
 */
data class FreestyleQuestion(
    val question: String,
    val selectedQuestionType: QuestionType?,
    val image: Uri?,
    val selections: Map<Int, String> = linkedMapOf(0 to ""),
    var maxSelection: Int = 1
) {
    companion object {
        /**
         * Blank question: no type or image, one empty option keyed 0, one allowed selection.
         */
        fun empty(): FreestyleQuestion {
            return FreestyleQuestion(
                question = "",
                selectedQuestionType = null,
                image = null
            )
        }
    }

    /**
     * Rebuilt on each read in map order; editing an item's value does not change selections.
     */
    val selectionList: List<QuestionSelection>
        get() = selections.map { QuestionSelection(it.key, it.value) }
}
