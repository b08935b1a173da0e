/*
 * Holds one fixed composable that shows SosSoftUpdateBottomSheet with a set title and message, and
 * with empty click and dismiss callbacks.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable

object ComposableSingletonsSosSoftUpdateBottomSheetKt {

    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        SosSoftUpdateBottomSheet(
            title = "Yeni bir güncellememiz var!",
            message = "Uygulamadaki en yeni özellikleri görmek için, uygulamayı güncelleyebilirsin.",
            onClick = {},
            onDismiss = {},
        )
    }
}
