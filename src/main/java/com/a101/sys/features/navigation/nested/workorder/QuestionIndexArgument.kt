package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

internal object QuestionIndexArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // Sets NavType.IntType on the given NavArgumentBuilder and configures nothing else.
        builder.type = NavType.IntType
    }
}
