/*
 * Builds a bordered product card for inter-store transfer search results, reading everything from
 * the nullable SearchCodeViewState. The top part shows the product image, the name, the barcode
 * and an optional suggestion badge. When enabled, a lower row adds amount fields and an add or
 * update button. The composable keeps no state of its own: typed values and button taps go out
 * through the callbacks, and new text comes back only through the next state.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.SearchCodeViewState
import com.a101.sys.features.screen.wastage.register.MeasurementUnitType
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.toSafeInt
import androidx.compose.ui.text.font.FontWeight

/**
 * Any null step in state, product or data turns the texts into empty strings and hides the badge.
 * The card still renders, just with blank content.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreTransferProductView(
    state: SearchCodeViewState?,
    onChangeSearchCountValue: ((String) -> Unit)? = null,
    onChangeSearchGramCountValue: (String) -> Unit,
    onAddProductList: (() -> Unit)? = null,
    showListAddButton: Boolean = true,
    isUpdate: Boolean = false
) {

    // Text colour for the add button at the bottom of the card.
    val color = SosColors.white

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The modifier order matters here. The first padding sets 16dp of vertical space outside
        // the border, and the second insets the content inside it; swapping them would move the
        // border.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .border(1.dp, SosColors.lightGrayishBlue, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding()
                    .padding(horizontal = 8.dp, vertical = 16.dp)
            ) {
                // Plain let, not ?.let, so StoreTransferProductImage is always called, even when
                // imageLink is null.
                state?.product?.data?.imageLink.let {
                    StoreTransferProductImage(imageLink = it)
                }
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = state?.product?.data?.productName.orEmpty(),
                        color = SosColors.BLACK,
                        fontSize = 14.sp
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // FlowRow lets the badge wrap onto a new line when the barcode and badge
                    // together are wider than the column.
                    FlowRow(verticalArrangement = Arrangement.Center) {


                        Text(
                            text = state?.product?.data?.barcode.orEmpty(),
                            color = SosColors.secondaryGray,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The badge appears only for an explicit true; null or false hides it.
                        if (state?.product?.data?.isAstrasProduct == true) {
                            SosText(
                                text = "Transfer \u00d6nerisi",
                                modifier = Modifier
                                    .clip(shape = RoundedCornerShape(6.dp))
                                    .border(
                                        width = 1.dp,
                                        color = SosColors.orangeBorder,
                                        shape = RoundedCornerShape(6.dp)
                                    )
                                    .background(SosColors.orangeBackground)
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                fontSize = 14.sp,
                                color = SosColors.orangeBorder,
                                style = MaterialTheme.typography.captionMedium()
                            )

                        }
                    }

                }

            }
            // When false, the card shows only the product details, with no amount inputs and no
            // button.
            if (showListAddButton == true) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val amount = state?.product?.data?.amount
                    val measurementUnit = state?.product?.data?.measurementUnit.orEmpty()
                    // Any unit other than the ADET value becomes "kg". This includes an empty
                    // string from a missing measurementUnit.
                    val unit = if (
                        measurementUnit == MeasurementUnitType.ADET.value
                    ) "adet" else "kg"
                    // With 999 passed to toSafeInt, a converted amount below 900 shows the raw
                    // amount text as the placeholder. Otherwise the create_store_transfer_7 text
                    // is used, so 899 shows "899" while 900 shows the resource text.
                    val far = if (amount.toSafeInt(999) < 900) amount.orEmpty() else stringResource(
                        R.string.create_store_transfer_7
                    )

                    // Edits go to onChangeSearchCountValue. If that callback is null, typing is
                    // dropped, and the field keeps showing product.value from state.
                    StoreTransferProductAmount(
                        value = state?.product?.value.orEmpty(),
                        measurementUnitText = unit,
                        placeHolderValue = far,
                        measurementUnit = measurementUnit,
                        onValueChange = { onChangeSearchCountValue?.invoke(it) },
                        enabled = true
                    )
                    // Only KG products get a second field, where a gram part is typed beside the
                    // kg part, which is stored in value2.
                    if (
                        measurementUnit == MeasurementUnitType.KG.value
                    ) {
                        val amount1 = state?.product?.value2.orEmpty()
                        // This repeats the placeholder rule from the first field using amount
                        // rather than value2, so both fields always show the same placeholder.
                        val far1 = if (amount.toSafeInt(999) < 900) amount.orEmpty() else stringResource(
                            R.string.create_store_transfer_7
                        )

                        StoreTransferProductAmount(
                            value = amount1,
                            placeHolderValue = far1,
                            measurementUnitText = "gram",
                            measurementUnit = measurementUnit,
                            onValueChange = onChangeSearchGramCountValue,
                            enabled = true
                        )
                    }
                    // The weight(1f) takes up the leftover width, which pushes the button to the
                    // right end of the row.
                    Spacer(
                        modifier = Modifier
                            .width(8.dp)
                            .weight(1f)
                    )
                    // The isUpdate flag picks create_store_transfer_8_1 instead of
                    // create_store_transfer_8. The let on state only passes that string through,
                    // and a tap does nothing when onAddProductList is null.
                    SosButton(
                        text = state.let {
                            stringResource(
                                if (isUpdate == true) R.string.create_store_transfer_8_1
                                else R.string.create_store_transfer_8
                            )
                        },
                        onClick = { onAddProductList?.invoke() },
                        textColor = color
                    )
                }

            }
        }
    }

}
