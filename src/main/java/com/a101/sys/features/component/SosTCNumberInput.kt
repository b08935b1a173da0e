/*
 * Renders a numeric text field for a TC number, with its on-screen text reshaped by
 * TcNoNumberVisualTransformation according to whether the field is focused. The caller holds the
 * value and the focus flag, and receives edits through onValueChange. It also passes a
 * FocusRequester so it can move focus into this field. The trailing slot switches between a clear
 * action and an info action depending on the current value and focus.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.a101.sys.utils.TcNoNumberVisualTransformation

@Composable
fun SosTCNumberInput(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onInfoClick: () -> Unit,
    isFocus: Boolean,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Keyed on isFocus, so a new transformation is built only when the focus flag flips. A visual
    // transformation changes only how the text is drawn, never the value passed to onValueChange.
    val visualTransformation = remember(isFocus) {
        // Each filter call builds a fresh TcNoNumberVisualTransformation with the captured isFocus
        // and delegates to its filter.
        VisualTransformation { text ->
            TcNoNumberVisualTransformation(isFocus = isFocus).filter(
                text
            )
        }
    }

    // focusRequester is chained after the caller's modifier and the background, so the caller's
    // own modifiers are applied first.
    SosTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .background(Color.Transparent)
            .focusRequester(focusRequester),
        backgroundColor = Color(0xFFF5F5FA),
        placeholder = { },
        leadingIcon = { },
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        keyboardActions = keyboardActions,
        cursorColor = MaterialTheme.colorScheme.primary,
        trailingIcon = {
            // Clear button while a value is entered, info button otherwise (only when focused)
            Crossfade(targetState = value.isNotEmpty()) { hasValue ->
                AnimatedVisibility(visible = hasValue) {
                    // The clear button appears whenever the value is non-empty, whether or not the
                    // field is focused.
                    IconButton(
                        onClick = onClear,
                        content = { }
                    )
                }
                // When the value is empty and the field is unfocused, neither button shows and the
                // trailing slot stays blank.
                AnimatedVisibility(visible = !hasValue && isFocus) {
                    IconButton(
                        content = { },
                        onClick = onInfoClick
                    )
                }
            }
        }
    )
}
