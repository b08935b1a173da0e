/*
 * Wraps the Material 3 Button as a design-system button that is 50dp high, has no resting
 * elevation, and shows an optional drawable icon before a text label, both drawn in one textColor.
 * SosBlueSendButton builds on SosButton. It adds full width, fixed outer padding, a 16dp rounded
 * shape and the theme's onPrimary text color, and keeps SosButton's default colors. The defaults
 * that read MaterialTheme are resolved inside composition, so the surrounding theme, such as
 * A101SOSTheme in the preview, decides them.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

/**
 * SosButton is an extended Button component for design system
 *
 * @param shape by default, it is taken from the theme's shapes
 * @param border by default, the button has no border
 * @param clickable by default, it is null; the button does not read it
 * */

@Composable
fun SosButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    onClick: () -> Unit,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.primary,
        disabledContainerColor = SosColors.blueGray,
        disabledContentColor = SosColors.blueGray
    ),
    textColor: Color = Color.Black,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    border: BorderStroke? = null,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    enabled: Boolean = true,
    clickable: Boolean? = null
) {
    // Only defaultElevation is set to zero, so pressed, focused and hovered elevations keep the
    // ButtonDefaults values. The 50dp height is chained after the caller's modifier.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(50.dp),
        enabled = enabled,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
        shape = shape,
        border = border,
        colors = colors
    ) {
        // icon is a drawable resource id. When it is null, only the label is shown. The icon's
        // tint comes from textColor rather than from the button's content color, and its content
        // description is always the fixed word "Icon".
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "Icon",
                tint = textColor
            )
        }
        // The label uses the same textColor as the icon, so both change together.
        SosText(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

/**
 * A full-width send button that passes text, enabled and onClick through and fixes the layout and
 * text color.
 */
@Composable
fun SosBlueSendButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) {
    // Padding is chained after fillMaxWidth and before SosButton's 50dp height, so it insets the
    // button within the full width. On a 360dp-wide parent, the button is 328dp wide and its
    // layout takes 50 + 60 + 30 = 140dp of height.
    SosButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 30.dp),
        text = text,
        onClick = onClick,
        textColor = MaterialTheme.colorScheme.onPrimary,
        textStyle = MaterialTheme.typography.bodyMedium,
        shape = RoundedCornerShape(16.dp),
        enabled = enabled,
    )
}

/**
 * The preview shows the default colors, default black text and no icon under the A101 brand.
 */
@Preview
@Composable
private fun BodyPreview() {
    A101SOSTheme(brand = Brands.A101) {
        SosButton(
            text = "Basit Buton",
            onClick = {  }
        )
    }
}
