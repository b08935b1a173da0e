package com.a101.sys.features.screen.documents

import androidx.compose.runtime.Composable
import com.a101.sys.R
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.foundation.Image

internal val lambda_1: @Composable () -> Unit = {
    Image(
        painterResource(R.drawable.ic_arrow_left_black),
        null
    )
}

/**
 * These two take a RowScope receiver, so they can only be invoked within a RowScope scope; labels are
 * hard-coded Turkish text.
 */
internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text("Ayarlar")
}

internal val lambda_3: @Composable RowScope.() -> Unit = {
    Text("İptal")
}

internal val lambda_4: @Composable () -> Unit = {
    Text("İzin Gerekli")
}

internal val lambda_5: @Composable () -> Unit = {
    Text("Bu özelliği kullanabilmek için depolama iznine ihtiyacınız var. Lütfen ayarlardan izin verin.")
}
