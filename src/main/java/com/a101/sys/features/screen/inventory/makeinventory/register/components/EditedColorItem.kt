/*
 * Draws one legend entry: an 8 by 12 dp marker, a 2.5 dp gap, then the label in secondary gray at
 * medium 12 size. The isBox flag picks the marker style. When it is false, the marker is a shape
 * filled with the given color. When it is true, the marker is an empty light gray outline.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun EditedColorItem(color: Color, text: String, isBox: Boolean = false) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In this branch the color argument is not drawn, so every outlined entry looks the same
        // whatever color is passed.
        if (isBox) {
            Box(
                modifier = Modifier
                    .size(width = 8.dp, height = 12.dp)
                    .border(1.dp, SosColors.lightGray, RoundedCornerShape(2.dp))
            )
        } else {
            // The 16 dp radius is larger than the 8 dp width, so both ends round fully into a
            // capsule instead of a square-cornered fill.
            Box(
                modifier = Modifier
                    .size(width = 8.dp, height = 12.dp)
                    .background(color, RoundedCornerShape(16.dp))
            )
        }

        Spacer(modifier = Modifier.width(2.5.dp))
        SosText(
            text,
            color = SosColors.secondaryGray,
            style = SosTypography.medium12
        )
    }
}
