/*
 * Supplies a back-navigation composable: SosNavigateBack with an empty click handler.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable

@JvmField
val ComposableSingletonsSosTopAppBarKt2: @Composable (() -> Unit) = {
    SosNavigateBack(onClick = {
    })
}
