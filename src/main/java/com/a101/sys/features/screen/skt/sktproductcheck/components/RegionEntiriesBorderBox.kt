/*
 * Shows a grey card with 12 dp rounded corners whose inner content comes from
 * RegionEntriesBorderBoxContent. Clicks are reported to the screen as SKTProductCheckViewEvent
 * values through onTriggerEvent.
 */
package com.a101.sys.features.screen.skt.sktproductcheck.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewEvent

@Composable
fun RegionEntiriesBorderBox(
    modifier: Modifier = Modifier,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit,
    isEnabled: Boolean
) {
    // The grey rounded background is chained after the caller's modifier, so any modifiers passed
    // in come first in the chain.
    BorderBox(
        modifier = modifier.background(
            color = Color(0xFFe5e7e9),
            shape = RoundedCornerShape(12.dp)
        ),
        onClick = {
            when {
                // When isEnabled is false, a click sends ComingSoonDialog to the screen.
                isEnabled -> {
                }

                else -> onTriggerEvent.invoke(SKTProductCheckViewEvent.ComingSoonDialog)
            }
        },
        content = {
            RegionEntriesBorderBoxContent()
        },
    )
}

/**
 * The preview gives the card a fixed 250 dp height and an event handler that does nothing.
 */
@Preview
@Composable
private fun RegionEntiriesBorderBoxPreview() {
    RegionEntiriesBorderBox(
        modifier = Modifier.height(250.dp),
        onTriggerEvent = { },
        isEnabled = true
    )
}
