/*
 * Holds one composable slot whose body is empty, so it renders nothing.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable

object ComposableSingletonsSosTextFieldKt {

    @JvmField
    val lambda1: @Composable (() -> Unit) = {
    }
}
