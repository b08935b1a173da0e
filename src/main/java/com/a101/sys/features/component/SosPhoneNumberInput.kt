/*
 * Renders a contact phone number field on top of SosTextField, with a number keyboard and the
 * displayed digits formatted by PhoneNumberVisualTransformation. The caller owns the text and the
 * focus: it passes `value`, receives edits through `onValueChange`, and can move focus here
 * through the supplied FocusRequester. The trailing slot shows either a countdown text or a clear
 * button, depending on `isStartTimer`.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.utils.PhoneNumberVisualTransformation

/**
 * Uses an empty value with the timer off, so the trailing slot takes the clear-button branch and
 * the button stays hidden.
 */
@Preview
@Composable
private fun Preview() {
    SosPhoneNumberInput(
        modifier = Modifier,
        focusRequester = FocusRequester(),
        value = "",
        onValueChange = {

        },
        onClear = {

        },
        isStartTimer = false,
        timer = ""
    )
}

/**
 * `timer` is only read when `isStartTimer` is true; otherwise the clear button is shown.
 */
@Composable
fun SosPhoneNumberInput(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    isStartTimer: Boolean = false,
    timer: String?,
) {
    // The text color is a fixed light value rather than a theme color, so it does not follow a
    // theme change, unlike the label and placeholder.
    val textColor = Color(0xFFF5F7FA)
    val cursorColor = MaterialTheme.colorScheme.onSurfaceVariant
    // The caller's modifier is extended rather than replaced, with focusRequester attached last so
    // that requestFocus() on the caller's FocusRequester targets this field.
    SosTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.background(Color.Transparent, RectangleShape).focusRequester(focusRequester),
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = textColor),
        label = {
            SosText(text = "İletişim Numarası", color = MaterialTheme.colorScheme.onSurface)
        },
        placeholder = {
            SosText(text = "(1)(05) (XX) (XXX) (XX) (XX)", color = MaterialTheme.colorScheme.onSurfaceVariant)
        },
        trailingIcon = {
            if (isStartTimer) {
                // A null timer renders as empty text, so the slot keeps its place while no time is
                // available.
                SosText(
                    text = timer ?: "",
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                // The clear button animates in only when the value has non-whitespace characters;
                // for example, "   " keeps it hidden.
                AnimatedVisibility(visible = value.isNotBlank()) {
                    // Clearing is delegated to the caller through onClear; this component never
                    // changes `value` itself.
                    IconButton(onClick = onClear) {
                        Icon(
                            imageVector = Icons.Default.Close, contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        },
        visualTransformation = { PhoneNumberVisualTransformation().filter(it) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        cursorColor = cursorColor,
    )
}
