/*
 * Holds one shared composable lambda that renders AddDescriptionAndPhoto with a plain Modifier and
 * two click handlers that do nothing.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsSosQuestionYesNoKt6 {
    @JvmField
    var lambda_6: @Composable () -> Unit = {
        AddDescriptionAndPhoto(Modifier, {}, {})
    }
}
