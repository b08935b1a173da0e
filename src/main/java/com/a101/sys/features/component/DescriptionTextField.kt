/*
 * A multi-line Material 3 outlined text field with fixed text style and colours. The value and
 * onValueChange are passed straight through, so the caller owns the text state. By default it
 * grows without a line limit, and maxLines can cap it.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.a101.sys.features.ui.theme.SosColors

/**
 * The multi-line note field under a question. Unlike SosTextField it wraps its text and keeps the
 * background colour while disabled, so a completed answer stays readable.
 */
@Composable
fun DescriptionTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    enabled: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.small,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = Int.MAX_VALUE
) {
    // With singleLine false and the default maxLines of Int.MAX_VALUE, the field keeps growing
    // taller; a smaller maxLines makes it scroll past that many lines.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = MaterialTheme.typography.bodyMedium,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        singleLine = false,
        maxLines = maxLines,
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = backgroundColor,
            disabledContainerColor = backgroundColor,
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = SosColors.lightGray,
            disabledBorderColor = SosColors.lightGray,
            disabledTextColor = SosColors.secondaryGray
        )
    )
}
