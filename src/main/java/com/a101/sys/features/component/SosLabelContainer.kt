/*
 * Draws a rounded card that shows a value above a verdict caption, styled as correct in green or
 * wrong in red from one flag. The flag picks the background, icon and caption together, so the
 * three always agree. The caller supplies only the value and the flag, and nothing is remembered
 * between recompositions.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.utils.extensions.captionMedium
import androidx.compose.foundation.Image

@Composable
fun SosLabelContainer(
    modifier: Modifier = Modifier,
    isLabelCorrect: Boolean = false,
    value: String
) {
    // The correct shade is an inline ARGB literal but the wrong shade comes from a color resource,
    // so only the wrong shade can vary with resource qualifiers.
    val sosLabelBgColor =
        if (isLabelCorrect)
            Color(0xFFE3FFF2)
        else
            colorResource(R.color.light_red)
    val sosLabelRes =
        if (isLabelCorrect)
            R.drawable.ic_correct_green
        else
            R.drawable.ic_wrong_red

    // The caption words are hard-coded strings rather than string resources, so they stay the same
    // in every locale.
    val sosLabelText =
        if (isLabelCorrect)
            "Doğru"
        else
            "Hatalı"

    // The caller's modifier comes before the background, so any size or padding it sets also
    // shapes the coloured area.
    Box(
        modifier = modifier.background(sosLabelBgColor, RoundedCornerShape(16))
    ) {
        // SpaceBetween with two children pushes the icon to the start edge and the text column to
        // the end, and the 15 dp padding sits inside the background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes screen readers skip the icon, so the verdict is
            // announced only through the caption text.
            Image(
                painter = painterResource(sosLabelRes),
                contentDescription = null,
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SosText(
                    text = value,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.headlineMedium
                )

                SosText(
                    text = sosLabelText,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.captionMedium()
                )
            }
        }
    }
}
