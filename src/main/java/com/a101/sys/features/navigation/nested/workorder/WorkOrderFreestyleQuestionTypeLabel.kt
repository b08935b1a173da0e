package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.datastate.addworkorder.QuestionType
import r1.k_2

internal object WorkOrderFreestyleQuestionTypeLabel : (QuestionType, k_2, Int) -> String {

    /**
     * The type's own title is shown unchanged.
     */
    override fun invoke(questionType: QuestionType, k_: k_2, i: Int): String {
        return questionType.title
    }
}
