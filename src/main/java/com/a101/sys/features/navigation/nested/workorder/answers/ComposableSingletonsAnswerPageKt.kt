/*
 * Holds two composable lazy-list item lambdas, each emitting a 150 dp spacer; as object fields
 * they are created once and the same instances are reused rather than rebuilt on every
 * composition.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsAnswerPageKt {
    // Bottom spacing item for the answer list
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(150.dp)
        )
    }

    /**
     * Same 150 dp spacer as lambda_1, kept as its own separate instance.
     */
    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(150.dp)
        )
    }
}
