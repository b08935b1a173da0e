package com.a101.sys.features.navigation.nested.workorder.answers

import Q2.X_2
import Q2.h_2

import qb.c_2

internal object WorkOrderQuestionIdNavArgument : c_2 {
    override fun invoke(navArgument: h_2) {
        navArgument.a.c = X_2.o
    }

    /**
     * Key under which WorkOrderQuestionDestination reads the question id. If it is absent, the
     * camera is skipped.
     */
    const val QuestionId = "questionId"
}
