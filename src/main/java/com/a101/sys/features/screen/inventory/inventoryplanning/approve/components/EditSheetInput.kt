/*
 * Shows a small gray header above a numeric text field. Edits reach onValueChange only when the
 * new text is all digits and no longer than maxLength. The caller owns value and the field shows
 * only what it is given, so a rejected keystroke leaves the visible text as it was.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * enable is passed straight to the field's enabled flag. maxLength defaults to 10 characters.
 */
@Composable
fun EditSheetInput(
    header: String,
    value: String,
    hint: String,
    enable : Boolean = true,
    maxLength: Int = 10,
    onValueChange: (String) -> Unit,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SosText(
            text = header,
            modifier = Modifier.padding(bottom = 8.dp),
            style = SosTypography.medium14.copy(
                color = SosColors.ultraLightGray,
                fontSize = 12.sp
            )
        )

        SosTextField(
            value = value,
            enabled =enable,
            onValueChange = { input ->
                // Only digits, up to maxLength characters
                if (input.length <= maxLength && input.all { it.isDigit() }) {
                    // An empty input also gets here, because all() is true on an empty string, so
                    // the user can clear the field. With maxLength 3, "123" passes, while "1234"
                    // or "12a" is dropped. isDigit accepts any Unicode digit, not only 0 to 9.
                    onValueChange(input)
                }
            },
            modifier = Modifier.background(Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            placeholder = {
                SosText(
                    text = hint,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        )
    }

}
