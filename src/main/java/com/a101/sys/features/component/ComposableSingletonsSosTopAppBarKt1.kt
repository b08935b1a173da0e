/*
 * Defines a RowScope composable slot that ignores its scope and emits nothing.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

@JvmField
val ComposableSingletonsSosTopAppBarKt1: @Composable (RowScope) -> Unit = { scope -> }
