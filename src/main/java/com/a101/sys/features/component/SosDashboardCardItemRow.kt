/*
 * Draws a full-width, clickable dashboard card: an icon and title on the left and a round count
 * badge on the right. A Surface supplies the white fill, a 1dp border, a 2dp shadow and the
 * theme's small shape. The whole card calls onClicked when tapped. The preview shows it with a
 * sample icon, title and a count of 4.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun SosDashboardCardItemRow(
    modifier: Modifier,
    icon: Int,
    title: String,
    badgeCount: Int,
    onClicked: () -> Unit,
) {

    // clickable is added to the caller's modifier, so the whole card surface receives taps, not
    // just the text or icon.
    val surfaceModifier = modifier
        .fillMaxWidth()
        .clickable {
            onClicked.invoke()
        }

    // Surface applies the shape, colour, border and elevation together around the content.
    Surface(
        modifier = surfaceModifier,
        shape = MaterialTheme.shapes.small,
        color = Color.White,
        border = BorderStroke(
            width = 1.dp,
            color = SosColors.lightGrayishBlue
        ),
        shadowElevation = 2.dp

    ) {
        // SpaceBetween pushes the icon-and-title group to the start and the badge to the end, so
        // the space between them grows with the card width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 13.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the title.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(12.dp))

                SosText(
                    text = title,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }

            //Badge
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(
                        color = MaterialTheme.colorScheme.primary
                    )
            )
            {
                // badgeCount is printed exactly as given, centred in the 24dp primary-coloured
                // circle. It is not capped or hidden, so 4 shows "4" and 0 shows "0".
                Text(
                    text = badgeCount.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 12.sp,
                    color = Color.White,
                )
            }

        }
    }

}

@Preview
@Composable
private fun SosDashboardCardItemRowPreview() {
    // The preview wraps the card in A101SOSTheme, so MaterialTheme shapes, typography and colours
    // resolve as they do in the app.
    A101SOSTheme {
        SosDashboardCardItemRow(
            modifier = Modifier,
            icon = R.drawable.ic_activity_icon,
            title = "Aktif Fırsatlar",
            badgeCount = 4,
            onClicked = {}
        )
    }
}
