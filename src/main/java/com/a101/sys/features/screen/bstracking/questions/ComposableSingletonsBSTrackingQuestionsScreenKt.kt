package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Composable lambdas that never change, kept as single shared instances
internal object ComposableSingletonsBSTrackingQuestionsScreenKt {
    /**
     * Each read returns the same lambda instance, so it stays equal across recompositions.
     */
    val backIcon: @Composable () -> Unit = {
        BSTrackingBackIconLambda.invoke()
    }

    val topBarActions: @Composable RowScope.() -> Unit = {
        BSTrackingTopBarLambda.invoke(this)
    }
}
