package com.a101.sys.features.navigation.nested.workorder.answers

import x5.NavArgumentBuilder
import x5.NavType

/**
 * Declares the question id navigation argument as a string.
 * */
internal object QuestionIdNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // This must stay a string type, because both routes read the argument with getString.
        builder.type = NavType.StringType
    }
}
