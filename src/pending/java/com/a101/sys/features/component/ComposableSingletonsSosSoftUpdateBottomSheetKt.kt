package com.a101.sys.features.component

import androidx.compose.runtime.Composable

object ComposableSingletonsSosSoftUpdateBottomSheetKt {

    /**
     * Sample update prompt. Update and cancel both do nothing.
     */
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        SosSoftUpdateBottomSheet(
            headline = "Yeni bir güncellememiz var!",
            body = "Uygulamadaki en yeni özellikleri görmek için, uygulamayı güncelleyebilirsin.",
            onUpdate = {},
            onCancel = {},
        )
    }
}
