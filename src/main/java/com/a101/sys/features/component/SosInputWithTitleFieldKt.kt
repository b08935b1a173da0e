/*
 * Renders a labelled text input: a white column of fixed height with an optional header row, then
 * the text field and spacers. The header shows the title on the left and a "current/limit" counter
 * on the right. The isError flag switches the title, counter and border to the theme's error
 * color. Edits go through a remembered wrapper that rejects any new text longer than maxLength, so
 * the caller's value never grows past the limit.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium

/**
 * With value "Example Market" (14 characters) and a limit of 300, the counter reads "14/300".
 */
@Preview
@Composable
private fun BodyPreview() {
    SosInputWithTitleField(
        modifier = Modifier.fillMaxWidth(),
        title = "Açıklama",
        value = "Example Market",
        onValueChange = {},
        maxLength = 300,
    )
}

/**
 * The default maxLength of Int.MAX_VALUE means no limit: the counter is hidden and the length
 * check in the wrapper always passes.
 */
@Composable
fun SosInputWithTitleField(
    modifier: Modifier = Modifier,
    maxHeight: Dp = 85.dp,
    title: String,
    titleColor: Color? = null,
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int = Int.MAX_VALUE,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    placeholder: @Composable (() -> Unit)? = null,
    style: TextStyle? = null,
    singleLine: Boolean = true,
) {
    // The height is fixed, so the text field gets whatever space is left after the header and the
    // 4dp and 8dp spacers, through its weight.
    Column(
        modifier = modifier
            .height(maxHeight)
            .background(Color.White, RectangleShape),
        horizontalAlignment = Alignment.Start,
    ) {
        val errorColor = MaterialTheme.colorScheme.error
        // A caller-supplied titleColor takes precedence over the theme's onBackground color.
        val defaultTitleColor = titleColor ?: MaterialTheme.colorScheme.onBackground

        // The header row is shown when there is a title or a character limit to display
        if (title.isNotEmpty() || maxLength < Int.MAX_VALUE) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The title is still drawn when it is empty but a counter is needed, and
                // SpaceBetween keeps the counter on the right.
                SosText(
                    text = title,
                    color = if (isError) errorColor else defaultTitleColor,
                    style = MaterialTheme.typography.captionMedium(),
                    lineHeight = 20.sp,
                )
                if (maxLength < Int.MAX_VALUE) {
                    // The counter reads the caller's value, so it shows the accepted length, never
                    // a rejected edit.
                    SosText(
                        text = "${value.length}/$maxLength",
                        color = if (isError) errorColor else defaultTitleColor,
                        style = MaterialTheme.typography.captionMedium(),
                        lineHeight = 20.sp,
                    )
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        val textStyle = style ?: MaterialTheme.typography.captionMedium()
        SosTextField(
            value = value,
            // Input longer than maxLength is ignored
            onValueChange = remember(onValueChange, maxLength) {
                { text: String ->
                    if (text.length <= maxLength) {
                        onValueChange(text)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            backgroundColor = Color.White,
            placeholder = placeholder,
            trailingIcon = trailingIcon,
            leadingIcon = leadingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = MaterialTheme.shapes.small,
            border = BorderStroke(1.dp, if (!isError) SosColors.lightGrayishBlue else errorColor),
            singleLine = singleLine,
            textStyle = textStyle,
        )
        Spacer(Modifier.height(8.dp))
    }
}
