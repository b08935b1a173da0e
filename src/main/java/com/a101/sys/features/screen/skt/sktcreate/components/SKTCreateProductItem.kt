/*
 * Renders one product row in the SKT create list. The row shows the product name, a detail line
 * built from code, SKT date text and amount, and a close icon that reports the row's position back
 * through onTriggerEvent as a delete event. Spacers above and below, plus a 1dp grey line,
 * separate consecutive rows.
 */
package com.a101.sys.features.screen.skt.sktcreate.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun SKTCreateProductItem(
    index: Int,
    product: SktProductDetailData,
    onTriggerEvent: (SKTCreateViewEvent) -> Unit
) {
    // The function emits several siblings (spacer, row, spacer, line) with no wrapping container,
    // so the caller's layout scope decides how they stack.
    Spacer(modifier = Modifier.height(12.dp))
    Row {
        // weight(1f) takes all width left over after the icon and trailing spacer, which pushes
        // the close icon to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            SosText(
                text = product.productName ?: "",
                style = SosTypography.medium14,
                color = SosColors.BLACK
            )
            // A null productCode becomes empty, so a code "123" with amountText "5" reads "123 -
            // <date text> - 5 Adet", while a missing code leaves the line starting with " - ".
            val productDetailInfoLabel =
                "${product.productCode ?: ""} - ${product.sktDateText} - ${product.amountText} Adet"
            SosText(
                text = productDetailInfoLabel,
                style = SosTypography.normal10,
                color = SosColors.cameraProductBarcode
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = "",
            modifier = Modifier
                .clickable(true) {
                    // Only the index is sent, not the product, so the handler resolves the item by
                    // position and the caller must pass the item's current list index.
                    onTriggerEvent(SKTCreateViewEvent.OnDeleteClicked(index))
                }
        )
        Spacer(modifier = Modifier.width(5.dp))
    }

    Spacer(modifier = Modifier.height(12.dp))
    // Thin separator line below the item
    Spacer(
        modifier = Modifier
            .background(Color(0xFFEBEDEE))
            .height(1.dp)
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    )
}

@Preview
@Composable
private fun SKTCreateProductItemPreview() {
    // Uses default-constructed data and an empty event lambda so the row can render in preview
    // with no event handling.
    val product = SktProductDetailData()

    SKTCreateProductItem(index = 0, product)
    {

    }
}
