/*
 * Holds top-level composable lazy-list item bodies that each emit only a vertical spacer, so
 * callers can reuse one stored instance rather than creating a new lambda on every composition.
 */
package com.a101.sys.features.navigation.nested.workorder.new_.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}
