/*
 * Wraps any composable content in a rounded, bordered box with 12dp inner padding, and makes the
 * whole box clickable only when a click handler is passed.
 */
package com.a101.sys.features.screen.skt.sktproductcheck.components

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
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  borderColor: Color = Color(0xFFE5E7E9),
  content: @Composable () -> Unit,
) {
  // Clipping comes first so the click ripple stays inside the 12dp rounded corners. Padding comes
  // last so the content sits inside the 1dp border and the click area also covers the padding.
  Box(
    modifier =
      modifier
        .clip(RoundedCornerShape(12.dp))
        .then(
          if (onClick != null) {
            // A null onClick leaves the chain as the empty Modifier, so the box gets no click
            // handling.
            Modifier.clickable(onClick = onClick)
          } else {
            Modifier
          },
        )
        .border(
          width = 1.dp,
          color = borderColor,
          shape = RoundedCornerShape(12.dp),
        )
        .padding(12.dp),
  ) {
    content()
  }
}

@Preview(showBackground = true)
@Composable
private fun BorderBoxPreview() {
  BorderBox(
    modifier = Modifier,
    onClick = {},
    content = {
      Text(text = "Deneme")
    },
  )
}
