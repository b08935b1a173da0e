/*
 * Builds two app-styled text input composables over Material 3 fields, plus a preview. Both
 * wrappers follow the same path: they forward the value, callbacks, icons and keyboard settings
 * unchanged. They paint the background and border through the modifier, clipped to the same shape,
 * and make the field's own outline transparent so only one border shows. They differ in how they
 * size: the outlined variant grows by lines, while the filled variant keeps its height between
 * bounds.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Multi-line outlined input whose height follows its content. With the default minLines of 3, it
 * opens at three lines tall and grows as text is added, because wrapContentHeight sets no upper
 * bound. There is no singleLine parameter, so pressing the Enter key can insert new lines, subject
 * to the keyboardOptions passed in.
 */
@Composable
fun SosOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    placeholder: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable() (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    cursorColor: Color = MaterialTheme.colorScheme.primary,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    minLines: Int = 3
) {
    // The caller's modifier comes first, so any size or padding it sets applies before the
    // background and border. Both the background and the border use the field's own shape, so the
    // painted fill and the outline share the same corners. Only the unfocused container colour is
    // set to backgroundColor; the other container states keep the library defaults and draw over
    // the modifier background.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .background(backgroundColor, shape)
            .border(border, shape)
            .fillMaxWidth(1f)
            .wrapContentHeight(),
        enabled = enabled,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        shape = shape,
        textStyle = textStyle,
        // The border is drawn by the modifier, so the field's own outline stays transparent.
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.primary,
            unfocusedContainerColor = backgroundColor,
            cursorColor = cursorColor,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = Color.Transparent,
            focusedPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
        minLines = minLines,
    )
}

/**
 * Filled text field that defaults to a single line and can show a floating label. Its height is
 * bounded rather than line-driven: with the default height of 50f, it stays at least 50.dp and
 * never more than 200.dp. If singleLine is set to false, text beyond that height scrolls inside
 * the field instead of enlarging it.
 */
@Composable
fun SosTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    placeholder: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable() (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    cursorColor: Color = MaterialTheme.colorScheme.primary,
    singleLine: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    height: Float = 50f,
    label: @Composable (() -> Unit)? = null
) {
    // The Float height is converted to dp here, so a caller passing 64f gets a 64.dp minimum. The
    // 200.dp ceiling is fixed and cannot be changed through a parameter.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .background(backgroundColor, shape)
            .border(border, shape)
            .fillMaxWidth(1f)
            .heightIn(min = height.dp, max = 200.dp),
        enabled = enabled,
        placeholder = placeholder,
        label = label,
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        shape = shape,
        textStyle = textStyle,
        // The border is drawn by the modifier, so the field's own outline stays transparent.
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.primary,
            unfocusedContainerColor = backgroundColor,
            cursorColor = cursorColor,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = Color.Transparent,
            focusedPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
        singleLine = singleLine
    )
}

/**
 * Design-time preview that is never called at runtime. It renders the outlined variant on a white
 * background with a trailing icon.
 */
@Composable
@Preview
private fun BodyPreview() {
    // minLines = 5 overrides the default of 3, so the preview shows a field five lines tall even
    // though the text is a single word.
    SosOutlinedTextField(
        value = "title",
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(1f),
        backgroundColor = Color.White,
        trailingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_sign),
                contentDescription = null
            )
        },
        minLines = 5
    )
}
