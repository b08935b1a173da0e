/*
 * Draws a single-line, centered text field for entering product quantities, built on Material3
 * OutlinedTextField. Its outline comes from a background and a border that it adds through
 * modifiers, not from the field's indicator lines, which are all set to transparent. Text,
 * container, cursor and placeholder colors are taken from MaterialTheme unless the caller
 * overrides them, and the remaining parameters are passed straight through to OutlinedTextField.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.A101SOSTheme

/**
 * Wrapped in A101SOSTheme so that the MaterialTheme colors, shapes and typography read by the
 * defaults resolve the way they do in the app.
 */
@Preview(showBackground = true)
@Composable
private fun BodyPreview() {
    A101SOSTheme {
        SosProductCountTextField(
            value = "",
            onValueChange = {

            },
            placeholder = {
                SosText(
                    text = "Miktar",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
            },
        )
    }
}

/**
 * The default border is 1dp in the theme's primary color and the default shape is extraSmall;
 * `singleLine` defaults to true to suit a count.
 */
@Composable
fun SosProductCountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    placeholder: @Composable() (() -> Unit)? = null,
    enabled: Boolean = true,
    trailingIcon: @Composable() (() -> Unit)? = null,
    leadingIcon: @Composable() (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    shape: Shape = MaterialTheme.shapes.extraSmall,
    border: BorderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
    cursorColor: Color = MaterialTheme.colorScheme.onSurface,
    singleLine: Boolean = true,
) {
    // The background is applied before the border so the border draws on top of the fill. The
    // background always uses shapes.extraSmall, whereas the border uses `shape`, so a caller
    // passing a different shape gets a border whose corners may not match the fill.
    val newModifier = run {
        val modifierWithBackground = modifier.background(backgroundColor, MaterialTheme.shapes.extraSmall)
        modifierWithBackground.border(border = border, shape = shape)
    }

    val typography = MaterialTheme.typography

    val colorScheme = MaterialTheme.colorScheme
    // The placeholder, text and container overrides below are set only for the focused state;
    // unfocused and disabled states keep the TextFieldDefaults values.
    val placeholderColor = colorScheme.onSurfaceVariant
    val textColor = colorScheme.onSurface

    // TextAlign.Center keeps a short count, such as "3", in the middle of the box instead of at
    // the start.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = newModifier,
        enabled = enabled,
        textStyle = typography.bodyLarge.copy(textAlign = TextAlign.Center),
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        shape = shape,
        // Indicators stay transparent; the outline comes from the border modifier.
        colors = TextFieldDefaults.colors(
            focusedTextColor = textColor,
            focusedContainerColor = backgroundColor,
            cursorColor = cursorColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedPlaceholderColor = placeholderColor
        ),
    )
}
