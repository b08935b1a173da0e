/*
 * Maps a question type to its title property, for use as a label function.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.domain.datastate.addworkorder.QuestionType

object AddWorkOrderScreenYigitQuestionTitle : (QuestionType) -> String {
    override fun invoke(qt: QuestionType): String {
        return qt.title
    }
}
