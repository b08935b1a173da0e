package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.MaterialTheme

/**
 * Without showBackground the text is drawn over a transparent background.
 */
@Preview
@Composable
private fun SosChatInputPreview() {
    // Reads the current color scheme and typography from their composition locals
    // Colour and style are looked up while composing, so the preview follows whatever those locals
    // currently provide.
    SosText(
        text = "Mesaj yaz..",
        color = MaterialTheme.colors.secondaryVariant,
        style = MaterialTheme.typography.caption,
    )
}
