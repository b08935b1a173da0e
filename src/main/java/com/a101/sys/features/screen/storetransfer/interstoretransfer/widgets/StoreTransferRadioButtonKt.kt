/*
 * Draws a radio button with a text label beside it in one vertically centred row, showing whatever
 * selection the caller passes in and reporting clicks back through a callback.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import androidx.compose.ui.text.TextStyle

/**
 * Holds no state of its own, so the button shows only `checked`. A click calls `onCheckedChange`
 * with no argument, and the caller must store the new choice and pass it back, or the button will
 * not change.
 */
@Composable
fun StoreTransferItemRadioButton(
    modifier: Modifier = Modifier,
    title: String = "",
    checked: Boolean = true,
    onCheckedChange: () -> Unit = {},
    textStyle: TextStyle = SosTypography.normal14
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this button reacts to clicks. The label beside it calls nothing.
        RadioButton(
            selected = checked,
            onClick = { onCheckedChange() },
            colors = RadioButtonDefaults.colors(
                selectedColor = SosColors.blue,
                unselectedColor = Color(0xFFEBEDEE),
                disabledColor = Color.White
            )
        )
        // The 8.dp start padding keeps the label off the button. `animateContentSize` animates the
        // label's size change when a new title or text style makes it wider or narrower.
        SosText(
            text = title,
            modifier = Modifier
                .padding(start = 8.dp)
                .animateContentSize(),
            style = textStyle
        )
    }
}
