package com.a101.sys.features.screen.reports.zeromaterials

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Each lambda is held in one object-level value, so every use shares the same instance.
 */
object `ComposableSingletons$ZeroMaterialsReportScreenKt` {

    // QR code icon shown in the top bar action
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_qr_code),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }

    // Top bar actions of the zero materials report screen
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = lambda_1)
    }
}
