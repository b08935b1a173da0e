/*
 * Draws a 52 dp tall white card for a dashboard row, with an icon and title on the left and a
 * switch on the right. The whole card is the click target through onClicked. The switch only
 * displays the checked value passed in, so the caller owns that state and must change checked
 * after a click for the switch to move.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun SosDashboardCardItemRowWithSwitch(
    modifier: Modifier,
    icon: Int,
    title: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    onClicked: () -> Unit
) {
    // The clickable modifier sits on the card, so a tap anywhere on the surface, including over
    // the switch area, reaches onClicked. The 1 dp border and the 2 dp elevation give the row its
    // outline against a white background.
    Card(
        modifier = modifier
            .height(52.dp)
            .fillMaxWidth()
            .clickable(onClick = onClicked),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = Color.White,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 2.dp
    ) {
        // SpaceBetween together with fillMaxWidth pushes the icon-and-title group to the left edge
        // and the switch to the right edge, inside 16 dp of side padding. Both ends are vertically
        // centred in the 52 dp height.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // icon is a drawable resource id passed to painterResource. The image has a null
                // description, so the title text is what describes the row.
                Image(painterResource(id = icon), contentDescription = null)
                Spacer(modifier = Modifier.width(12.dp))
                SosText(
                    text = title,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.button
                )
            }
            // The switch has no handler of its own; taps are handled by the card's onClicked.
            Switch(
                checked = checked,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = SosColors.blue,
                    checkedTrackColor = SosColors.blue,
                    uncheckedThumbColor = SosColors.lightGray
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SosDashboardCardItemRowPreview() {
    A101SOSTheme {

    }
}
