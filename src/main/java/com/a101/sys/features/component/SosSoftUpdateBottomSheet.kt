/*
 * Draws a bottom-sheet panel that offers an optional app update. It shows a drag handle, an update
 * icon, a title and message, then a row with a Later button and an Update button. The caller owns
 * all state: the panel only sends Later taps to onDismiss and Update taps to onClick. Hosting it
 * in a sheet and hiding it afterwards are left to the caller.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme

@Composable
fun SosSoftUpdateBottomSheet(
    title: String,
    message: String?,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Clip comes before background, so the white fill takes the rounded top corners; swapping them
    // would paint square corners. Padding comes last, so it insets the content without shrinking
    // the white area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = Color.White)
            .padding(horizontal = 20.dp),
    ) {
        SosModalHandle(
            modifier = Modifier.padding(top = 10.dp)
        )

        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the title and message.
        Icon(
            painter = painterResource(R.drawable.ic_app_update),
            contentDescription = null
        )

        SosText(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier
                .padding(top = 8.dp)
        )
        // A null message becomes an empty string, so this text and its 8dp top padding are still
        // laid out rather than skipped.
        SosText(
            text = message ?: "",
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .padding(top = 8.dp)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 45.dp),
        ) {
            // This is the secondary action, with a transparent fill and a 1dp primary-colour
            // border. Tapping it calls onDismiss, not onClick.
            SosButton(
                text = stringResource(R.string.later_text),
                onClick = onDismiss,
                modifier = Modifier.weight(0.5f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent
                ),
                textColor = MaterialTheme.colorScheme.primary,
                textStyle = MaterialTheme.typography.bodyMedium,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                shape = MaterialTheme.shapes.small
            )
            // Padding on a zero-size Spacer adds 8dp on each side, so the gap between the buttons
            // is 16dp wide. The two 0.5 weights then split the rest of the row width equally.
            Spacer(modifier = Modifier.padding(8.dp))
            SosButton(
                text = stringResource(R.string.update),
                onClick = onClick,
                modifier = Modifier.weight(0.5f),
                textColor = Color.White,
                shape = MaterialTheme.shapes.small
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    A101SOSTheme {
        // The preview passes a null message to show the layout when no message text is given.
        SosSoftUpdateBottomSheet(
            title = "Soft Update",
            message = null,
            onClick = {},
            onDismiss = {},
        )
    }
}
