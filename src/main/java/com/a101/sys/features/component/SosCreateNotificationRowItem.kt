/*
 * Draws a 50dp-tall bordered row holding a caller-chosen icon, the fixed one-line label "Duyuru
 * Ekle" and a circular button that calls onClick. The outer Box supplies the border and clip, and
 * the inner Row splits the width by weight between icon, label and button. The preview renders it
 * inside A101SOSTheme with a sample icon.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme

@Composable
fun SosCreateNotificationRowItem(
    modifier: Modifier,
    iconDrawableId: Int,
    onClick: () -> Unit,
) {
    // The shape is read once so the border and the clip use the same rounded outline.
    val borderShape = MaterialTheme.shapes.small
    // The clip comes after the border, so everything drawn inside is cut to the same shape the
    // border traces. The caller's modifier is applied first, before the fixed width and height.
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .height(50.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFE5E7E9),
                shape = borderShape
            )
            .clip(shape = borderShape)
    ) {
        // The padding is uneven, 8dp at the start and 12dp at the end, so the button sits slightly
        // further from the right edge than the icon sits from the left.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // The weights 0.1, 0.8 and 0.1 add up to 1 and share the Row's inner width. For a
            // 320dp box, 300dp remain after padding, giving the icon 30dp, the label 240dp and the
            // button 30dp.
            Image(
                modifier = Modifier.weight(0.1f),
                painter = painterResource(id = iconDrawableId),
                contentDescription = ""
            )
            // The label's own 12dp and 8dp padding is taken from its 0.8 share. With maxLines set
            // to 1, a long label is cut off with an ellipsis and never grows the 50dp height.
            SosText(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.8f)
                    .padding(
                        start = 12.dp,
                        end = 8.dp
                    ),
                text = "Duyuru Ekle",
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The button does nothing beyond forwarding the click to onClick. Its 0.1 weight also
            // limits how large the circle can be.
            Button(
                modifier = Modifier.weight(0.1f),
                onClick = onClick,
                shape = CircleShape,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.remove_add_notification_button),
                    contentDescription = "Delete"
                )
            }
        }
    }
}

@Preview
@Composable
private fun SosNotificationRowItemPreview() {
    A101SOSTheme {
        SosCreateNotificationRowItem(
            modifier = Modifier,
            iconDrawableId = R.drawable.ek,
            onClick = {}
        )
    }
}
