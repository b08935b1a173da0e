/*
 * Lays out bottom-sheet content in a white column with rounded top corners. From top to bottom it
 * stacks a gray divider image, an icon, a centered message and a full-width action button. The
 * caller supplies the message, the button text and the click action, and may pass an icon. The
 * preview renders the sheet with sample text and the default icon.
 */
package com.a101.sys.features.component

import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft

@Composable
fun SosBottomSheet(
    message: String?,
    textButton: String,
    onClick: () -> Unit,
    icon: Int? = null
) {
    // Clipping before the background makes the white fill follow the rounded top corners. Padding
    // applied after both keeps the fill edge to edge while insetting the children by 20dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = shapesOnlyTopRightAndTopLeft)
            .background(Color.White)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(top = 10.dp),
            painter = painterResource(id = R.drawable.ic_divider_gray),
            contentDescription = ""
        )
        // A null icon falls back to the same error drawable that RemoteErrorDialog shows.
        Image(
            modifier = Modifier
                .padding(top = 32.dp),
            painter = painterResource(id = icon ?: R.drawable.ic_rectangle_error),
            contentDescription = ""
        )

        // A null message is shown as empty text, and the text still keeps its 24dp top padding.
        SosText(
            text = message ?: "",
            modifier = Modifier
                .padding(top = 24.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1,
            textAlign = TextAlign.Center
        )

        // The button has a white container and 25dp rounded corners. Its 45dp bottom padding
        // leaves space at the lower edge of the sheet.
        SosButton(
            text = textButton,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 45.dp),
            onClick = onClick,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Arguments are positional: the message, the button text, a no-op click and a null icon that
    // selects the fallback drawable.
    SosBottomSheet("Bir Hata Oluştu", "Tamam", {}, null)
}
