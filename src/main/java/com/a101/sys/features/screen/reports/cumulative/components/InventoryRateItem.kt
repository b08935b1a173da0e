/*
 * Draws one labelled figure: a 30dp rounded square filled with backgroundColor that holds a single
 * letter, followed by the value text. textColor tints both the letter and the value. fontSize and
 * fontWeight reach only the value, and the letter stays at 14sp Normal so badges look the same
 * whatever the caller passes.
 */
package com.a101.sys.features.screen.reports.cumulative.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun InventoryRateItem(
    letter: String,
    value: String,
    backgroundColor: Color,
    textColor: Color,
    fontWeight: FontWeight,
    fontSize: TextUnit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first, so its padding and weight apply before fillMaxWidth makes
    // the row take the full width it is given.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The fixed 30dp size keeps every badge the same square, whatever the width of its letter.
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(backgroundColor, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {

            Text(
                text = letter,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal

            )

        }

        // softWrap false with Visible overflow keeps the value on one line. If the value is wider
        // than the row, it draws past the edge rather than being cut off or ellipsised.
        Text(
            text = value,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            overflow = TextOverflow.Visible,
            softWrap = false
        )

    }

}
