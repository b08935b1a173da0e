/*
 * Wraps any content in a clickable tile with 12dp rounded corners, a 1dp light border and 12dp
 * inner padding; both inventory planning cards are built on it.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun BorderBox(
    modifier:Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit
) {

    // Modifier order matters here. Clipping before clickable keeps the press ripple inside the
    // rounded corners. Padding comes last, so it insets only the content and leaves the border at
    // the outer edge. Anything the caller passes in modifier is applied outside all of these.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .border(1.dp, Color(0xffe5e7e9), RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        content()
    }
}
@Preview
@Composable
private fun BorderBoxPreview() {
    BorderBox(modifier=Modifier, {}) { Text("Deneme")  }
}
