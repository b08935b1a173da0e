/*
 * Shows a modal dialog on a white rounded card holding an optional picture, a centred title, an
 * optional message and then the caller's content, typically action buttons. The system dismiss
 * request and the optional close icon both call the one onDismiss callback, so the caller owns
 * whether the dialog is shown.
 */
package com.a101.sys.features.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.a101.sys.R

@Composable
fun SosDialog(
    modifier: Modifier,
    title: String,
    message: String?,
    enableCloseButton: Boolean = true,
    iconRes: Int? = null,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Dialog stays on screen while it is in composition, so onDismiss must change caller state to
    // remove it; otherwise back presses and outside taps have no visible effect.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // RoundedCornerShape given an Int reads it as a percentage, so the corner radius scales
        // with the card's shorter side rather than being a fixed dp.
        Surface(
            modifier = modifier
                .fillMaxWidth(1.0f)
                .clip(RoundedCornerShape(16)),
            color = Color.White,
        ) {

            // The close button aligns itself to the top end, overriding the Box's TopStart, and
            // the Column, drawn after it, spans the full width.
            Box(contentAlignment = Alignment.TopStart) {
                if (enableCloseButton) {
                    IconButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        onClick = onDismiss,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.sys_ic_close),
                            contentDescription = "close dialog",
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(1.0f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    iconRes?.let {
                        Image(
                            modifier = Modifier.padding(top = 16.dp),
                            painter = painterResource(iconRes),
                            contentDescription = "connection issue",
                        )
                    }

                    // Title
                    SosText(
                        text = title,
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    // A Spacer with padding but no size takes 8dp on each side, leaving a 16dp gap
                    // below the title; the 16dp Spacer after the message leaves 32dp.
                    Spacer(modifier = Modifier.padding(8.dp))
                    // When message is null, both the text and its trailing gap are skipped, so
                    // content follows the title's 16dp gap directly.
                    if (message != null) {
                        // Description
                        SosText(
                            text = message,
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2,
                        )
                        Spacer(modifier = Modifier.padding(16.dp))
                    }

                    // buttons action
                    content.invoke()
                }
            }
        }
    }
}
