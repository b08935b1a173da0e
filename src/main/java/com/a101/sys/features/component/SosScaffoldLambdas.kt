package com.a101.sys.features.component

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so a scaffold slot filled with this is left blank.
 */
internal val `sosScaffoldLambda1` = @Composable {}

internal val `sosScaffoldLambda2` = @Composable {}

internal val `sosScaffoldLambda3` = @Composable {}
