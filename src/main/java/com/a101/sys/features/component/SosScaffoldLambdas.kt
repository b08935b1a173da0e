/*
 * Three composable lambdas with empty bodies; passing one into a slot leaves that slot blank.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable

internal val `sosScaffoldEmptyTopBar` = @Composable {}

internal val `sosScaffoldEmptyBottomBar` = @Composable {}

internal val `sosScaffoldEmptyFloatingActionButton` = @Composable {}
