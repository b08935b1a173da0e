/*
 * Shows the product found by a code search as a bordered card, with its image, name and barcode,
 * then a quantity input and an add button. Every field is read through null-safe calls on the
 * optional SearchCodeViewState, so a null state or a missing product renders empty text instead of
 * failing. Quantity edits go out through onChangeSearchCountValue and the button calls
 * onAddProductList, so the caller owns the state and passes the updated value back in.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.SearchCodeViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferProductAmount
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferProductImage
import com.a101.sys.features.screen.wastage.register.MeasurementUnitType
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun CreateProductView(
    state: SearchCodeViewState?,
    onChangeSearchCountValue: (value: String) -> Unit,
    onAddProductList: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // The padding before the border adds outer vertical space around the card, and the padding
        // after it spaces the content inside the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding()
                    .padding(horizontal = 8.dp, vertical = 16.dp)
            ) {
                // A null image link is passed through unchanged, so StoreTransferProductImage gets
                // no link when there is no product.
                StoreTransferProductImage(state?.product?.data?.imageLink)
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = state?.product?.data?.productName ?: "",
                        color = SosColors.BLACK,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = state?.product?.data?.barcode ?: "",
                        color = SosColors.secondaryGray,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The current value is shown from state, and each edit goes through
                // onChangeSearchCountValue and comes back only when the caller updates the state.
                // The label is "adet" only when the unit equals MeasurementUnitType.ADET.value;
                // any other unit, including an empty one from a missing product, gets "kg".
                StoreTransferProductAmount(
                    state?.product?.value ?: "",
                    "",
                    onChangeSearchCountValue,
                    state?.product?.data?.measurementUnit ?: "",
                    if ((state?.product?.data?.measurementUnit
                            ?: "") == MeasurementUnitType.ADET.value
                    ) "adet" else "kg",
                    enabled = true
                )
                Spacer(modifier = Modifier.width(8.dp))
                // With weight 1f this unit text takes the row's leftover width, which pushes the
                // button to the right end.
                Text(
                    text = state?.product?.data?.measurementUnit ?: "",
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f, fill = true)
                )

                // The click only calls onAddProductList. Reading and clearing the entered value is
                // left to the caller.
                SosButton(
                    text = stringResource(id = R.string.create_store_transfer_8),
                    onClick = { onAddProductList() },
                    textColor = SosColors.white
                )
            }
        }
    }
}
