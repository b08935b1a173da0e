/*
 * SosChatInput draws a full-width chat input bar made of an optional camera icon, a text field
 * that stretches across the remaining width, and a send icon. The caller owns all state. It passes
 * in the current text, receives each edit through chatMessageChangeValue, and handles the camera
 * and send clicks. The component itself keeps nothing between recompositions.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R

@Composable
fun SosChatInput(
    modifier: Modifier,
    chatMessage: String?,
    chatMessageChangeValue: (String) -> Unit,
    onSendClick: () -> Unit,
    isCameraVisible: Boolean = true,
    onCameraClick: () -> Unit
){
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color(0xFFF3F6FA), shape = RectangleShape),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Bottom alignment keeps both icons level with the lower edge of the text field if the
        // field grows taller than them.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // When the camera is hidden, the text field still keeps its 12dp start padding, so it
            // begins 12dp inside the row's own 16dp padding.
            if(isCameraVisible){
                Image(
                    painter = painterResource(id = R.drawable.ic_camera),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onCameraClick() },
                    contentScale = ContentScale.Crop,
                )
            }
            SosTextField(
                value = chatMessage ?: "",
                onValueChange = chatMessageChangeValue,
                modifier = Modifier
                    .weight(weight = 1f, true)
                    .padding(start = 12.dp, end = 8.dp),
                placeholder = { Text(text = "Mesajınızı giriniz") },
            )
            // The send icon has no size modifier, so it is measured at its drawable's own size,
            // unlike the camera icon, which is fixed at 24dp.
            Image(
                painter = painterResource(id = R.drawable.ic_send_message),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onSendClick() },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun SosInputPreview() {
    // isCameraVisible is left at its default of true, so the preview shows both icons around
    // sample text.
    SosChatInput(
        modifier = Modifier,
        chatMessage = "Bir mesaj giriniz",
        chatMessageChangeValue = {},
        onSendClick = {},
        onCameraClick = {}
    )
}
