package com.a101.sys.features.screen.documents

import androidx.compose.runtime.Composable
import com.a101.sys.R
import l0.t0_2
import w0.p4
import x6.U3_2
import x6.y_2

internal val lambda_1: @Composable () -> Unit = {
    y_2.b(
        U3_2.b(R.drawable.ic_arrow_left_black),
        null
    )
}

/**
 * These two take a t0_2 receiver, so they can only be invoked within a t0_2 scope; labels are
 * hard-coded Turkish text.
 */
internal val lambda_2: @Composable t0_2.() -> Unit = {
    p4.b("Ayarlar")
}

internal val lambda_3: @Composable t0_2.() -> Unit = {
    p4.b("İptal")
}

internal val lambda_4: @Composable () -> Unit = {
    p4.b("İzin Gerekli")
}

internal val lambda_5: @Composable () -> Unit = {
    p4.b("Bu özelliği kullanabilmek için depolama iznine ihtiyacınız var. Lütfen ayarlardan izin verin.")
}
