/*
 * Renders a small numeric amount field for a store transfer product, followed by a unit label. The
 * caller owns the text: the field shows value and passes only accepted edits to onValueChange, so
 * the shown text changes only when the caller supplies the new value. An empty value turns the
 * border red and shows the placeholder. The field is disabled unless enabled is passed as true.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.wastage.register.MeasurementUnitType
import com.a101.sys.features.ui.theme.SosColors

private val regex = Regex(pattern = "^\\d+(\\.\\d{0,3})?\$")

@Preview
@Composable
private fun PreviewStoreTransferProductAmount() {
    // Passes ADET's value as the unit, so the preview uses the NumberPassword keyboard branch.
    StoreTransferProductAmount("value", "", {}, MeasurementUnitType.ADET.value, "kg")
}

@Composable
fun StoreTransferProductAmount(
    value: String,
    placeHolderValue: String = stringResource(R.string.create_store_transfer_7),
    onValueChange: (String) -> Unit,
    measurementUnit: String? = null,
    measurementUnitText: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    val measurementUnitType = MeasurementUnitType.ADET
    // The border colour marks a required field: red while value is empty, light grayish blue once
    // anything is entered.
    val stroke = BorderStroke(
        width = 1.dp,
        color = if (value.isEmpty()) SosColors.red else SosColors.lightGrayishBlue
    )

    // Only a unit whose value matches ADET gets the NumberPassword keyboard, which offers digits
    // alone; any other unit, null included, gets the Number keyboard.
    val measurementKeyboardOptions = if (measurementUnit == measurementUnitType.value) {
        KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword)
    } else {
        KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
    }


    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // An edit must pass two checks before it reaches the caller: read as an Int it must be at
        // most 1000, with non-numeric text counted as 0, and every character must be a digit. So
        // 1000 passes, while 1001 and 12.5 are dropped; an empty string passes because all on an
        // empty string is true.
        BasicTextField(
            value = value,
            onValueChange = {newValue->
                if((newValue.toIntOrNull() ?: 0) <= 1000) {
                    val isDigit = newValue.all { it.isDigit() }
                    if(isDigit) {
                        onValueChange(newValue)
                    }
                }
            },
            modifier = Modifier
                .width(65.dp)
                .height(40.dp),
            enabled = enabled,
            textStyle = MaterialTheme.typography.body2.merge(TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center)),
            keyboardOptions = measurementKeyboardOptions,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .background(Color.White, MaterialTheme.shapes.medium)
                        .border(stroke.width, stroke.brush, MaterialTheme.shapes.medium)
                        .padding(4.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder is drawn before innerTextField in the same Box, so it sits
                    // beneath it and shows only while value is empty.
                    if (value.isEmpty()) {
                        Text(
                            text = placeHolderValue,
                            modifier = Modifier
                                .width(85.dp)
                                .height(40.dp)
                                .padding(7.dp),
                            color = SosColors.secondaryGray,
                            style = MaterialTheme.typography.body2.merge(TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center))
                        )
                    }
                    // innerTextField must be called for the editable text and cursor to appear;
                    // the Box only decorates it.
                    innerTextField()
                }
            }
        )

        SosText(
            text = measurementUnitText,
            modifier = Modifier
                .padding(start = 9.dp)
                .width(40.dp)
        )
    }
}
