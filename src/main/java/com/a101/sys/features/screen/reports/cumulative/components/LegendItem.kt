/*
 * Renders a single caption line of the form "prefix: label". The prefix and its colon-space are
 * drawn in SosColors.pureBlue and the label in black.
 */
package com.a101.sys.features.screen.reports.cumulative.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium

@Composable
fun LegendItem(
    prefix: String,
    label: String,
    modifier: Modifier = Modifier
) {

    // The captionMedium style is copied with fontSize overridden to 14sp. The span colours set in
    // the annotated string take precedence over any colour in that style.
    Text(
        text = buildAnnotatedString {

            withStyle(
                style = SpanStyle(color = SosColors.pureBlue)
            ) {
                append("$prefix: ")
            }

            withStyle(
                style = SpanStyle(color = Color.Black)
            ) {
                append(label)
            }

        },
        modifier = modifier,
        style = MaterialTheme.typography.captionMedium().copy(fontSize = 14.sp)
    )

}
