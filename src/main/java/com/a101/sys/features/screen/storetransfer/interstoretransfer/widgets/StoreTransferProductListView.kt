/*
 * Renders one product row of a store transfer list. The row shows an optional remove button, the
 * product name and code, a badge when the product's isAstrasProduct flag is set, and a count box
 * with the measurement unit. Tapping the row or the count box passes the product code to
 * onSearchAndUpdateProductWithProductCode, while the close button calls only onRemoveProduct.
 * isRemoveVisible toggles the button and switches the count box between blue and gray styling. The
 * count string is parsed with toSafeDouble and shown without decimals when it has no fractional
 * part.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.toSafeDouble

/**
 * The opt-in is required because FlowRow is marked as an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreTransferProductListView(
    productData: Product? = null,
    count: String = "",
    isRemoveVisible: Boolean = true,
    onRemoveProduct: (() -> Unit)? = null,
    onSearchAndUpdateProductWithProductCode: (String) -> Unit,
    color: Color = SosColors.white
) {
    Row(
        modifier = Modifier
            .clickable {
                // When productData is null the callback receives an empty string, so the receiver
                // must handle that case.
                onSearchAndUpdateProductWithProductCode.invoke(
                    productData?.productCode.orEmpty()
                )
            }
            .clip(RoundedCornerShape(10.dp))
            .background(color)
            .padding(horizontal = 10.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When this is false the row starts directly with the text column, and the count box uses
        // the gray style below.
        if (isRemoveVisible) {
            IconButton(
                onClick = { onRemoveProduct?.invoke() },
                modifier = Modifier.size(32.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
        // weight(1f) gives this column all leftover width, which pushes the count box to the end
        // of the row at its natural size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp)
        ) {
            Text(
                text = productData?.productName.orEmpty(),
                color = SosColors.BLACK,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(4.dp))
            // FlowRow lets the badge wrap below the code when the two do not fit on one line.
            FlowRow(verticalArrangement = Arrangement.Center) {
                Text(
                    text = productData?.productCode.orEmpty(),
                    color = SosColors.BLACK,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The explicit null check makes productData smart-cast, so the flag can be read
                // without a safe call.
                if (productData != null && productData.isAstrasProduct) {
                    SosText(
                        text = "Transfer Önerisi",
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .border(
                                width = 1.dp,
                                color = SosColors.orangeBorder,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .background(SosColors.orangeBackground)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = SosColors.orangeBorder,
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.captionMedium()
                    )
                }
            }
        }
        // The blue style marks an editable row and the gray style one where the remove button is
        // hidden, and the count text colour below follows the same flag.
        val modifier = if (isRemoveVisible) {
            Modifier
                .border(
                    width = 1.dp,
                    color = SosColors.pureBlue,
                    shape = RoundedCornerShape(6.dp)
                )
                .background(color = SosColors.secondaryBlue, shape = RoundedCornerShape(6.dp))
                .padding(4.dp)
        } else {
            Modifier
                .border(
                    width = 1.dp,
                    color = SosColors.blueGray,
                    shape = RoundedCornerShape(6.dp)
                )
                .background(color = SosColors.regularGray, shape = RoundedCornerShape(6.dp))
                .padding(4.dp)
        }
        Box(
            modifier = modifier.clickable {
                // The box has its own clickable, so taps on it fire the same search callback as
                // the row instead of passing through.
                onSearchAndUpdateProductWithProductCode.invoke(
                    productData?.productCode.orEmpty()
                )
            },
            contentAlignment = Alignment.Center
        ) {
            // Whole amounts are shown without a decimal part
            val number: Number = if (count.toSafeDouble() - count.toSafeDouble().toInt() == 0.0) {
                // The fractional test chooses the display type, for example "3.0" gives 3.0 - 3 =
                // 0 and shows 3, while "2.5" gives 0.5 and stays 2.5.
                count.toSafeDouble().toInt()
            } else {
                count.toSafeDouble()
            }
            // A null productData or measurementUnit still leaves a trailing space after the
            // number.
            SosText(
                text = "$number ${productData?.measurementUnit ?: ""}",
                color = if (isRemoveVisible) SosColors.pureBlue else SosColors.secondaryGray
            )
        }
    }
}
