/*
 * Holds one shared composable lambda whose body is empty, so it draws nothing.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable

object ComposableSingletonsSosQuestionYesNoKt3 {
    @JvmField
    var lambda_3: @Composable () -> Unit = {
    }
}
