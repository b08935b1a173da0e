package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavType

/**
 * Declares the question id navigation argument as a string.
 * */
internal object QuestionIdNavArgument : (androidx.navigation.NavArgumentBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavArgumentBuilder) {
        // This must stay a string type, because both routes read the argument with getString.
        builder.type = NavType.StringType
    }
}
