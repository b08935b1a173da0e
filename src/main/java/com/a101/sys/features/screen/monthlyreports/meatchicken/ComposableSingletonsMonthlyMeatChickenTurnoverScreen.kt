/*
 * Holds fixed composable lambdas built only from resources and constants, with no state passed in.
 * The error bottom sheet uses the same string for its title and its message. The QR image is a
 * 22dp picture, and the icon button takes that same image value as its content.
 */
package com.a101.sys.features.screen.monthlyreports.meatchicken

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet

val lambda1: @Composable ColumnScope.() -> Unit = {
    SosModalBottomSheet(
        title = stringResource(R.string.error_message_text),
        message = stringResource(R.string.error_message_text),
        buttonText = stringResource(R.string.modal_button_text),
        icon = R.drawable.ic_rectangle_error,
        onClick = { },
    )
}
/**
 * Takes no receiver scope, which lets it be passed directly as IconButton content.
 */
val lambda2: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_qr_code),
        contentDescription = null,
        modifier = Modifier.size(22.dp),
    )
}
/**
 * The click handler is empty.
 */
val lambda3: @Composable RowScope.() -> Unit = {
    IconButton(
        onClick = { },
        content = lambda2,
    )
}
