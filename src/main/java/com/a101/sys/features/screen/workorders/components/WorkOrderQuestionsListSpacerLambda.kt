/*
 * Provides a reusable lazy-list item body that adds 30dp of vertical blank space.
 */
package com.a101.sys.features.screen.workorders.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Typed as a LazyItemScope extension so it can be passed directly as an item's content.
 */
internal val workOrderQuestionsListSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(30.dp))
}
