/*
 * Six internal composable lambdas, each with an empty body, so passing one into a composable slot
 * draws nothing there.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable

internal val `sosQuestionYesNoLambda1` = @Composable {}

internal val `sosQuestionYesNoLambda2` = @Composable {}

internal val `sosQuestionYesNoLambda3` = @Composable {}

internal val `sosQuestionYesNoLambda4` = @Composable {}

internal val `sosQuestionYesNoLambda5` = @Composable {}

internal val `sosQuestionYesNoLambda6` = @Composable {}
