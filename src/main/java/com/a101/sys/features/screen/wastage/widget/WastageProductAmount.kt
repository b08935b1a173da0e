/*
 * Renders an editable amount field for a wastage product with a unit label beside it. The caller
 * owns the text through value and onValueChange, and onAmountChange sits between the field and
 * that callback, forwarding only edits that parse and stay within range. Rejected keystrokes
 * therefore leave the shown text unchanged. The same measurementUnit value picks the label, the
 * keyboard type and the parsing rule.
 */
package com.a101.sys.features.screen.wastage.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.wastage.register.MeasurementUnitType
import com.a101.sys.features.ui.theme.SosColors

/**
 * Whole digits with an optional dot and up to three decimals: "12", "12." and "12.345" match,
 * while "12.3456" and ".5" do not.
 */
private val regex = "^\\d+(\\.\\d{0,3})?$".toRegex()

@Preview
@Composable
private fun PreviewWastageProductAmount() {
    // Preview text is passed straight in, so it bypasses the edit filter.
    WastageProductAmount(
        value = "value",
        onValueChange = {},
    )
}

@Composable
fun WastageProductAmount(
    value: String,
    onValueChange: (String) -> Unit,
    measurementUnit: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    isFocus: Boolean = false,
    rememberFocus: FocusRequester? = null,
) {
    // Any measurementUnit other than MeasurementUnitType.ADET.value, including null, falls to the
    // "kg" label.
    val unit = if (measurementUnit == MeasurementUnitType.ADET.value) "adet" else "kg"

    // This is a text comparison, so "0.0" or "00" keeps the normal border even though it is
    // numerically zero.
    val borderColor = if (value.isEmpty() || value == "0") {
        SosColors.red
    } else {
        SosColors.lightGrayishBlue
    }

    // Keyboard type follows the same unit split as the parsing below: NumberPassword for the
    // integer branch, Number for the decimal branch.
    val keyboardOptions = if (measurementUnit == MeasurementUnitType.ADET.value) {
        KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword)
    } else {
        KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
    }

    // Amounts above 1000 are rejected; non-piece units allow up to three decimals.
    val onAmountChange: (String) -> Unit = remember(measurementUnit, onValueChange) {
        { value ->
            if (measurementUnit != MeasurementUnitType.ADET.value) {
                // Unparseable text becomes 0.0, so it passes the range check and is then rejected
                // by the regex, while blank text is accepted through isEmpty. For example,
                // "1000.0" is forwarded and "1000.5" is not.
                val amount = value.toDoubleOrNull() ?: 0.0

                if ((amount <= 1000) && (regex.matches(value) || value.isEmpty())) {
                    onValueChange(value)
                }
            } else {
                // toIntOrNull returns null for decimals such as "2.5" and for digit strings beyond
                // Int range, so those edits are dropped; "1000" passes and "1001" does not.
                val amount = value.toIntOrNull()
                if ((amount != null && amount <= 1000) || value.isEmpty()) {
                    onValueChange(value)
                }
            }
        }
    }

    // The focus requester is attached only when one is passed; both branches give the same 100 by
    // 40 dp size.
    val textFieldModifier = if (rememberFocus != null) Modifier
        .focusRequester(rememberFocus)
        .width(100.dp)
        .height(40.dp) else
        Modifier
        .width(100.dp)
        .height(40.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicTextField(
            value = value,
            onValueChange = onAmountChange,
            modifier = textFieldModifier,
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyLarge.merge(TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center)),
            keyboardOptions = keyboardOptions,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .background(Color.White, MaterialTheme.shapes.small)
                        .border(1.dp, borderColor, MaterialTheme.shapes.small)
                        .padding(4.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    innerTextField()
                }
            }
        )
        SosText(
            text = unit,
            modifier = Modifier
                .padding(start = 9.dp)
                .width(40.dp)
        )
    }
}
