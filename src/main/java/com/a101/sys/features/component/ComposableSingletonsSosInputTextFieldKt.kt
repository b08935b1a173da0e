/*
 * Holds one shared composable lambda whose body draws nothing.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSosInputTextFieldKt {

    internal val lambda_1 = @Composable {}
}
