/*
 * Sets the question id navigation argument's type to string and holds "questionId", the key that
 * WorkOrderQuestionDestination reads it by.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import kotlin.jvm.functions.Function1
import androidx.navigation.NavType


internal object WorkOrderQuestionIdNavArgument : (androidx.navigation.NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: androidx.navigation.NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }

    const val QuestionId = "questionId"
}
