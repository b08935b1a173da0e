/*
 * Renders a labelled input for product detail screens: a small dark-gray title, a 4dp gap, then a
 * text field. One `enabled` flag controls whether the field can be edited, whether it can take
 * focus and which background it uses. By default the field is read-only, ignores changes through
 * its no-op callback and asks for a numeric keyboard.
 */
package com.a101.sys.features.screen.skt.sktproductdetail.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun SKTTextField(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = false,
    keyboardOptions : KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
) {
    Column(modifier = modifier) {
        SosText(text = title, color = SosColors.darkGray, style = SosTypography.medium12)
        Spacer(modifier = Modifier.height(4.dp))
        // When disabled, the field cannot take focus and gets the unRead background, so its value
        // stays visible but cannot be edited.
        SosTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.focusable(enabled, null),
            backgroundColor = if (enabled) SosColors.white else SosColors.unRead,
            enabled = enabled,
            keyboardOptions = keyboardOptions,
        )
    }
}
