/*
 * Shows one status string as a caption-styled line in the theme's secondaryVariant colour, with a
 * preview that renders it.
 */
package com.a101.sys.features.screen.workorders.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.features.component.SosText
import androidx.compose.material.MaterialTheme

@Composable
fun PersonalDetailStatusRowItem(
    status: String
) {
    // The Row places its single child at the start edge and centres it vertically.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Colour and typography are read from the surrounding MaterialTheme during composition, so
        // they change with it.
        SosText(
            text = status,
            color = MaterialTheme.colors.secondaryVariant,

            style = MaterialTheme.typography.caption
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PersonalDetailStatusRowItemPreview() {
    // The preview uses fixed sample text on a background so the caption is visible.
    PersonalDetailStatusRowItem(status = "Status")
}
