/*
 * Renders one product entry: the product name and code stacked on the left, and on the right the
 * unit of measure above a fixed-size quantity box. All content comes from the passed
 * AstrasSuggestionProductModel and the function keeps no state of its own, so the entry changes
 * only when the caller recomposes it with a new model. An empty quantity string switches the box
 * to a red border and a "Giriş Yap" placeholder; any other value is shown as it is.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.productcheck.waiting.list.UomType
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium

private val regex = "^\\d+(\\.\\d{0,3})?\$".toRegex()

@Composable
fun AstrasSuggestionProductView(
    product: AstrasSuggestionProductModel,
    onValueChange: (String) -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {}
) {

    // An empty quantity is highlighted with a red border
    val borderColor = if (product.quantity.isEmpty()) SosColors.red else SosColors.lightGrayishBlue


    // The 15 dp spacers above and below the row separate consecutive entries vertically, and the
    // same gap on both sides keeps the row centred within its entry.
    Column ( modifier = Modifier
    ,verticalArrangement = Arrangement.Top) {
        Spacer(modifier = Modifier.height(15.dp))

        Row(verticalAlignment = Alignment.CenterVertically){


            Spacer(modifier = Modifier.width(19.dp))
            // weight(1f) gives the name and code column whatever width the two 19 dp spacers and
            // the unit and quantity column leave, so a long name is squeezed here rather than
            // pushing the quantity box off the row.
            Column (modifier = Modifier.weight(1f)){
                SosText(
                    text = product.productName,
                    color = SosColors.BLACK,
                    fontSize = 14.sp,

                    )
                Spacer(modifier = Modifier.height(5.dp))
                SosText(
                    text = product.productCode,
                    color = SosColors.BLACK,
                    fontSize = 14.sp,
                    style = TextStyle(fontWeight = FontWeight(400)),

                    )
            }
            Spacer(modifier = Modifier.width(19.dp))
                Column(horizontalAlignment = Alignment.CenterHorizontally){
                    // Picks the unit label by comparing the stored unit with the data values of
                    // UomType.ADT and UomType.KG. Any other value is shown unchanged, and null
                    // becomes an empty label. For example, the sample unit "Adet" shows as "Adet"
                    // whether it matches the ADT entry or falls through to the else branch.
                    val unit = when (product.unitOfMeasure) {
                        UomType.ADT.data -> "Adet"
                        UomType.KG.data -> "KG"
                        else -> product.unitOfMeasure ?: ""
                    }

                    SosText(
                        text = unit,
                        color = SosColors.blue,
                        style = MaterialTheme.typography.captionMedium().copy(fontSize = 14.sp, fontWeight = FontWeight.W900),

                        )


                // With enabled set to false, the field cannot take focus or typing, so it only
                // displays product.quantity in an 85 by 40 dp box. The number keyboard and
                // single-line settings would apply only if the field were enabled.
                BasicTextField(
                    value = product.quantity,
                    onValueChange = { onValueChange(it) },
                    modifier = Modifier
                        .width(85.dp)
                        .height(40.dp),
                    textStyle = MaterialTheme.typography.bodyLarge.merge(TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),

                    enabled = false,
                    maxLines = 1,
                    decorationBox = @Composable { innerTextField ->
                        androidx.compose.foundation.layout.Box(
                            modifier = Modifier
                                .background(
                                    color = SosColors.lightGray,
                                    shape = MaterialTheme.shapes.small
                                )
                                .border(
                                    1.dp,
                                    borderColor,
                                    shape = MaterialTheme.shapes.small
                                )
                                .padding(4.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Placeholder metnini göster
                            if (product.quantity.isEmpty()) {
                                // The placeholder is drawn before innerTextField inside the same
                                // Box, so the field's own text is layered above it. Because the
                                // placeholder appears only while quantity is empty, the two never
                                // show text at the same time. The surrounding background and
                                // border are rebuilt on each recomposition, so the border colour
                                // follows the current quantity.
                                Text(
                                    text = "Giriş Yap",
                                    modifier = Modifier
                                        .width(85.dp)
                                        .height(40.dp)
                                        .padding(7.dp),
                                    color = SosColors.secondaryGray,
                                    style = MaterialTheme.typography.bodyLarge.merge(TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center))
                                )
                            }
                            // TextField içeriğini göster
                            innerTextField()
                        }

                    }
                )
                }
            }
        Spacer(modifier = Modifier.height(15.dp))
        }
    }


@Composable
private fun AstrasSuggestionProductViewPreview() {
    AstrasSuggestionProductView(
        AstrasSuggestionProductModel(
            barcode = "123",
            productName = "ProductName",
            productCode = "123456789",
            orginalQuantity = 1.0,
            quantity = "1",
            unitOfMeasure = "Adet"
        ),
        onValueChange = {}
    )
}
