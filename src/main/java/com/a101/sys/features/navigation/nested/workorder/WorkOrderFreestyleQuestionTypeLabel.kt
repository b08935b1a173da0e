/*
 * Singleton that returns a QuestionType's title as its label; the Composer and Int parameters are
 * ignored.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.datastate.addworkorder.QuestionType
import androidx.compose.runtime.Composer

internal object WorkOrderFreestyleQuestionTypeLabel : (QuestionType, Composer, Int) -> String {

    override fun invoke(questionType: QuestionType, k_: Composer, i: Int): String {
        return questionType.title
    }
}
