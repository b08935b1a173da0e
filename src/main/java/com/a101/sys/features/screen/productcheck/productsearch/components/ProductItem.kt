/*
 * Renders one product row in a product search list: name, code and barcode, an amount field, its
 * measurement unit and an add/remove button. ProductItem lays out the row and hands the model and
 * callbacks to ProductInput, which checks each typed amount before reporting it through
 * onAmountChanged. Both composables read isAdded: when it is true, the field is disabled and grey
 * and the button reads "Kaldır". Neither holds state, since the field always shows data.amount, so
 * a keystroke only appears after the caller updates the model.
 */
package com.a101.sys.features.screen.productcheck.productsearch.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.productcheck.productsearch.ProductUIModel
import com.a101.sys.features.screen.wastage.register.MeasurementUnitType
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.overlineRegular
import com.a101.sys.utils.extensions.subtitle2Medium

// A number with at most three decimal places
private val regex = "^\\d+(\\.\\d{0,3})?\$".toRegex()

@Composable
private fun ProductInput(
    data: ProductUIModel? = null,
    onValueChanged: (String, ProductUIModel) -> Unit
) {
    // A null model is treated like an added one, so the field stays disabled.
    val isEditable = if (data != null) !data.isAdded else false
    val value = data?.amount ?: ""
    // In the decoration, the border turns red whenever amount is null or empty, flagging a missing
    // quantity.
    BasicTextField(
        value = value,
        onValueChange = { newItem ->
            try {
                // An empty string passes through unchanged, so the user can clear the field.
                val filteredValue = if (newItem.isEmpty() && newItem.isBlank()) {
                    newItem
                } else {
                    val replaced = newItem.replace(",", ".")
                    if (replaced.toDouble() >= 100_000) return@BasicTextField
                    // A second dot rejects the keystroke, so "1.2." never reaches the caller.
                    if (replaced != "0" && replaced.contains(".")) if (replaced.filter { e -> e == '.' }.length > 1) return@BasicTextField
                    replaced
                }

                // Units other than ADET take decimals up to 1000 with at most three fraction
                // digits. "12.345" is reported, "12.3456" fails the regex and "1000.5" fails the
                // limit. "5." also passes, so a value can be typed digit by digit. ADET units take
                // whole numbers up to 1000, so "1001" is ignored.
                if (data?.product?.measurementUnit != MeasurementUnitType.ADET.value) {
                    if ((filteredValue.toDoubleOrNull() ?: 0.0) <= 1000 && (regex.matches(filteredValue) || filteredValue.isEmpty()))
                        data?.let { onValueChanged(filteredValue, it) }
                } else if ((filteredValue.toIntOrNull() ?: 0) <= 1000) {
                    // Piece-counted units keep the previous amount when the input is neither empty nor a whole number
                    data?.let { onValueChanged(if (filteredValue.isEmpty()) filteredValue else (filteredValue.toIntOrNull() ?: it.amount).toString(), it) }
                }
            } catch (e: Exception) {
                // Any parse failure discards the keystroke, and the field keeps showing the
                // previous amount.
                return@BasicTextField
            }
        },
        modifier = Modifier
            .width(100.dp)
            .height(40.dp),
        enabled = isEditable,
        textStyle = MaterialTheme.typography.captionMedium().copy(
            color = SosColors.BLACK,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(
                        if (data != null && !data.isAdded) Color.White else SosColors.regularGray,
                        MaterialTheme.shapes.medium
                    )
                    .border(
                        BorderStroke(
                            1.dp,
                            if (!data?.amount.isNullOrEmpty()) SosColors.lightGrayishBlue else SosColors.red
                        ),
                        MaterialTheme.shapes.medium
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The text field is drawn only where innerTextField is called inside the
                // decoration box.
                innerTextField()
            }
        }
    )
}

@Composable
fun ProductItem(
    product: ProductUIModel? = null,
    onAmountChanged: (String, ProductUIModel) -> Unit,
    onAddMainList: (ProductUIModel) -> Unit
) {
    // Padding comes before the border, so the border encloses only the padded area and a 12dp
    // white gap stays below each card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SosColors.white)
            .padding(bottom = 12.dp)
            .border(
                BorderStroke(1.dp, SosColors.lightGrayishBlue),
                MaterialTheme.shapes.small
            )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            SosText(
                text = product?.product?.productName ?: "",
                color = SosColors.BLACK,
                fontSize = 14.sp,
                style = MaterialTheme.typography.overlineRegular()
            )
            // Missing fields show as empty text, so a null product displays " - ".
            SosText(
                text = "${product?.product?.productCode ?: ""} - ${product?.product?.barcode ?: ""}",
                modifier = Modifier.padding(top = 4.dp),
                color = SosColors.secondaryGray,
                fontSize = 12.sp,
                style = MaterialTheme.typography.subtitle2Medium()
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProductInput(
                    data = product,
                    onValueChanged = onAmountChanged
                )
                // weight(1f) gives the unit label all leftover width, which pushes the button to
                // the row's end.
                SosText(
                    text = product?.product?.measurementUnit ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.overlineRegular()
                )
                // The same callback is used for adding and removing; the caller decides from
                // isAdded. A null product makes the click do nothing.
                SosButton(
                    modifier = Modifier.height(37.dp),
                    text = if (product != null && !product.isAdded) "Listeye Ekle" else "Kaldır",
                    onClick = { product?.let { onAddMainList(it) } },
                    colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                        containerColor = if (product != null && !product.isAdded) MaterialTheme.colors.primary else SosColors.blueGray,
                    ),
                    textColor = Color.White,
                    shape = MaterialTheme.shapes.medium
                )
            }
        }
    }
}

@Preview
@Composable
fun ProductItemPreview() {
    // With no product, the preview shows empty texts, a disabled grey field with a red border and
    // a "Kaldır" button.
    ProductItem(onAmountChanged = { _, _ -> }, onAddMainList = {})
}
