/*
 * Draws a 50dp-high Material button that shows a drawable icon, an 8dp gap and then a text label,
 * with elevation set to zero. A preview shows it over a horizontal gradient background, with
 * transparent button colors so the gradient stays visible.
 */
package com.a101.sys.features.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * colors, border, shape and enabled go straight to Button, while textColor and textStyle reach
 * only the label. With the outlined defaults and no border, the button has no visible outline.
 */
@Composable
fun SosButtonWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    textColor: Color = Color.Black,
    textStyle: TextStyle = MaterialTheme.typography.button,
    border: BorderStroke? = null,
    shape: Shape = MaterialTheme.shapes.small,
    enabled: Boolean = true
    ) {
        // The fixed 50dp height is added after the caller's modifier rather than replacing it.
        Button(
            modifier = modifier.height(50.dp),
            colors =colors,
            onClick = onClick,
            enabled = enabled,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            border=border,
            shape = shape

            ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // announce only the label.
            Image(
                painter = painterResource(icon),
                contentDescription =null)
            Spacer(modifier = Modifier.width(8.dp))
            SosText(text = text, color = textColor, style = textStyle)

        }
}



@Preview
@Composable
private fun BodyPreview() {
    // The gradient comes from the modifier, drawn behind the button, and the transparent
    // backgroundColor leaves it uncovered.
    SosButtonWithIcon(
        modifier = Modifier.background(
           Brush.horizontalGradient(
               listOf(
               Color(0xff3fbdae),
               Color(0xff02b4ce)
               )
           )
        ),
        text = "Sos Button",
        icon = R.drawable.ic_close_gray,
        onClick = {},
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        textColor = Color.LightGray
    )
}
