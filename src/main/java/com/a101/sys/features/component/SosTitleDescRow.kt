/*
 * Stacks a title over a description in a column aligned to the top and start. isBigTitle switches
 * the color and the typography of both lines together. When true, the title uses
 * SosColors.mainlyBlue with body1 and the description uses onSurface with body2. When false, the
 * title uses darkGrayishBlue with caption and the description uses veryDarkGray with button. The
 * function is internal, and its body matches SosTitleDescRowContainer except for width.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.SosColors

/**
 * The preview leaves isBigTitle false, so it shows only the small-title colors and styles.
 */
@Composable
@Preview(showBackground = true, name = "SosTitleDescRowContainer")
private fun BodyPreview() {
    SosTitleDescRow(title = "Sos Row Title", description = "Sos Row Description", isBigTitle = false)
}

@Composable
internal fun SosTitleDescRow(
    modifier:Modifier = Modifier,
    title: String,
    description: String,
    isBigTitle: Boolean = false
) {
    // The caller's modifier is applied unchanged, so the width comes from the caller and the
    // parent layout.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The run blocks only scope the local vals. The column emits the title first and the
        // description second.
        kotlin.run {

            val titleColor = if (isBigTitle) {
                SosColors.mainlyBlue
            } else {
                SosColors.darkGrayishBlue
            }
            val titleStyle = if (isBigTitle) {
                MaterialTheme.typography.body1
            } else {
                MaterialTheme.typography.caption
            }
            SosText(text = title, color = titleColor, style = titleStyle)
        }

        kotlin.run {
            val descriptionColor = if (isBigTitle) {
                MaterialTheme.colors.onSurface
            } else {
                SosColors.veryDarkGray
            }

            val descriptionStyle = if (isBigTitle) {
                MaterialTheme.typography.body2
            } else {
                MaterialTheme.typography.button
            }
            // A fresh Modifier is used here, so the caller's modifier never reaches the
            // description and only the 2.dp top gap applies.
            SosText(
                text = description,
                modifier = Modifier.padding(top = 2.dp),
                color = descriptionColor,
                style = descriptionStyle
            )
        }
    }
}
