package com.a101.sys.features.component

import A0.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Typography
import androidx.compose.material.Colors
import w0.j0_2
import w0.r4_2

/**
 * Without showBackground the text is drawn over a transparent background.
 */
@Preview
@Composable
private fun SosChatInputPreview() {
    // Reads the current color scheme and typography from their composition locals
    val composer = currentComposer as t_2
    // Colour and style are looked up while composing, so the preview follows whatever those locals
    // currently provide.
    SosText(
        text = "Mesaj yaz..",
        color = (composer.k(j0_2.a) as Colors).h(),
        style = (composer.k(r4_2.b) as Typography).l_2,
    )
}
