package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import l0.t0_2

/**
 * Ignores its scope argument and renders nothing.
 */
@JvmField
val ComposableSingletonsSosTopAppBarKt1: @Composable (t0_2) -> Unit = { scope -> }
