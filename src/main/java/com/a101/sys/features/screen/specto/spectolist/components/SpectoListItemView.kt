/*
 * Draws one list row in Compose: a status icon, then either a title and description with a
 * trailing arrow or a title above a pair of buttons, then a divider. The integer type chooses
 * which of the two layouts appears. The composable keeps no state of its own, so what it shows
 * depends only on the three values passed in.
 */
package com.a101.sys.features.screen.specto.spectolist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

/**
 * The outer Column places the 7dp spacer and the Divider below the whole row, so they appear the
 * same in both branches.
 */
@Composable
fun SpectoListItemView(title: String, description: String, type: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status icon uses the same drawable whatever the type, so it does not reflect the
            // item's state.
            Image(
                painter = painterResource(R.drawable.ic_check_one),
                contentDescription = "Item Status Icon"
            )

            // A fixed 18dp gap separates the icon from the text column in both branches.
            Spacer(modifier = Modifier.width(18.dp))

            // Type 0 shows the description and an arrow; any other type shows the two action buttons
            if (type == 0) {
                // weight(1f) gives this column all the width left after the icon and the arrow,
                // which pushes the arrow to the row's right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SosText(text = title)
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(text = description)
                }

                Image(
                    painter = painterResource(R.drawable.ic_arrow_right_gray),
                    contentDescription = "Right Arrow Icon"
                )
            } else {
                // weight(1f) fills the remaining width here too, giving the inner button row a
                // bounded width to split.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SosText(text = title)

                    // Both buttons carry weight(1f), so they share the width left after the 14dp
                    // spacer equally; for example, 200dp of space gives each button 93dp.
                    Row {
                        Button(
                            onClick = {},
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = SosColors.veryLightRed)
                        ) {
                            Text(
                                text = "X",
                                color = Color.Red,
                                modifier = Modifier.padding(2.dp)
                            )
                        }

                        Spacer(modifier = Modifier.width(14.dp))

                        Button(
                            onClick = {},
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = SosColors.greenCyan)
                        ) {
                            Text(
                                text = "V",
                                color = Color.Green,
                                modifier = Modifier.padding(2.dp)
                            )
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(7.dp))

        Divider()
    }
}

@Preview
@Composable
private fun SpectoListItemViewPreview() {
    // Passing type 1 makes the preview show the button branch, so the description argument is not
    // displayed.
    SpectoListItemView("Deneme", "Cevapland\u0131", 1)
}
